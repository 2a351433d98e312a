/*
 * Dismisses the dialog that delivered the click, whichever button was pressed; the constructor
 * keeps no state.
 */
package app.ui;

import android.content.DialogInterface;

import com.bouncebackstudio.wildanimalsframes.SavedWorkActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

   public DismissClickListener(SavedWorkActivity savedWorkActivity) {
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
