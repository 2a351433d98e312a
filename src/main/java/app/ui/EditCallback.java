/*
 * Holds only an empty Listener interface that declares no methods.
 */
package app.ui;

public class EditCallback {
   public interface Listener {
   }
}
