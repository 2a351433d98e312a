/*
 * On callback c, whatever the error code, hides the activity's cardView as INVISIBLE, so it keeps
 * its layout space.
 */
package app.ui;

import android.view.View;

import b.c.b.a.a.b_2;

import com.bouncebackstudio.wildanimalsframes.ChooseActivity;

public class ChooseAdFailListener extends b_2 {
   public final ChooseActivity activity;

   public ChooseAdFailListener(ChooseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void c(int errorCode) {
      activity.cardView.setVisibility(View.INVISIBLE);
   }
}
