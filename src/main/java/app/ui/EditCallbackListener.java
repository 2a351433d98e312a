/*
 * Holds an EditActivity and an EditCallback for the EditCallback.Listener interface; it declares
 * no methods and does no work itself.
 */
package app.ui;

import com.bouncebackstudio.wildanimalsframes.EditActivity;

public class EditCallbackListener implements EditCallback.Listener {
   public final EditActivity activity;
   public final EditCallback callback;

   public EditCallbackListener(EditActivity activity, EditCallback callback) {
      this.activity = activity;
      this.callback = callback;
   }
}
