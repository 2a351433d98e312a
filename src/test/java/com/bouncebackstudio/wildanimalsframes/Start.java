/*
 * Resolves the app's launcher activity through the package manager, limited to this package, and
 * sets it up with that same intent made explicit. It then renders the activity's decor view into
 * an ARGB bitmap and saves it as PNG.
 */
package com.bouncebackstudio.wildanimalsframes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: opens the manifest's launcher activity and draws its window into target/start.png.
 * Run with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
   @Test
   @SuppressWarnings("unchecked")
   public void start() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName());
      // With no launcher activity in the manifest, resolveActivity gives null and this line
      // throws.
      ActivityInfo info = app.getPackageManager().resolveActivity(main, 0).activityInfo;
      Activity activity = Robolectric.buildActivity(
            (Class<? extends Activity>) Class.forName(info.name), main.setClassName(info.packageName, info.name))
            .setup().get();
      View window = activity.getWindow().getDecorView();
      // Relies on setup having laid the window out; a zero width or height makes createBitmap
      // throw.
      Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(picture));
      // Relative to the working directory; the target folder must already exist or the stream
      // fails to open.
      File file = new File("target/start.png");
      try (FileOutputStream out = new FileOutputStream(file)) {
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println(activity.getClass().getName() + " " + file.getPath());
   }
}
