/*
 * Finishes the EditActivity it was given on any click, whichever view delivered the click.
 */
package app.ui;

import android.view.View;

import com.bouncebackstudio.wildanimalsframes.EditActivity;

public class FinishClickListener implements View.OnClickListener {
   public final EditActivity activity;

   public FinishClickListener(EditActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.finish();
   }
}
