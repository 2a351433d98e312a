/*
 * Cancels the dialog it was built with on any click; per the platform Dialog, that runs the
 * dialog's cancel listener and then dismisses it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.bouncebackstudio.wildanimalsframes.EditActivity;

public class DialogCancelListener implements View.OnClickListener {
   public final Dialog dialog;

   public DialogCancelListener(EditActivity editActivity, Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.cancel();
   }
}
