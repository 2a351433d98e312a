/*
 * Application subclass that adds no behaviour of its own.
 */
package app.ui;

import android.app.Application;

public class WildAnimalsApp extends Application {
}
