package app.ui;

import android.app.Application;

public class WildAnimalsApp extends Application {
   /**
    * Read into a local by EditAdListener and ShareAdLoader when an ad finishes loading.
    */
   public static final int DEFAULT_STATE = 0;
}
