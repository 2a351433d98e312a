/*
 * Robolectric tests of deleting a saved picture from SavedWorkActivity's grid. Setup writes two
 * small PNGs through the MediaStore content resolver, so each fresh activity should list exactly
 * two paths in imagePaths. The helper answer taps a cell, presses a button on the newest
 * AlertDialog and drains the main looper, so the checks that follow see the result. The tests
 * cover the negative and positive buttons, and a pre-29 path where the file itself must go.
 */
package com.bouncebackstudio.wildanimalsframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedWorkActivityTest {
   final Application app = RuntimeEnvironment.getApplication();

   /** Stores a picture the way the editor does. */
   @Before
   public void saveTwoPictures() throws Exception {
      for (String name : new String[] {"one.png", "two.png"}) {
         ContentValues values = new ContentValues();
         values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
         values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
         // Both pictures go under Pictures/ plus EditActivity.FOLDER; each test's first check
         // expects the activity to find exactly these two there.
         values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + EditActivity.FOLDER);
         Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
         }
      }
   }

   /** Taps the picture at position and answers the dialog with the button. */
   void answer(SavedWorkActivity activity, int position, int button) {
      GridView grid = activity.findViewById(R.id.saved_grid);
      // The position doubles as the row id; getChildAt counts from the first visible cell, so it
      // equals the position only while the grid is not scrolled.
      grid.performItemClick(grid.getChildAt(position), position, position);
      ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
      // Runs the work the answer posted to the main thread before any assertion reads the
      // activity.
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void yesDeletesTheTappedPictureAndNoKeepsIt() {
      SavedWorkActivity activity = Robolectric.buildActivity(SavedWorkActivity.class).setup().get();
      assertEquals(2, activity.imagePaths.size());
      // After position 1 is deleted, the list must hold exactly this entry.
      String first = activity.imagePaths.get(0);
      answer(activity, 1, AlertDialog.BUTTON_NEGATIVE);
      assertEquals(2, activity.imagePaths.size());
      answer(activity, 1, AlertDialog.BUTTON_POSITIVE);
      assertEquals(List.of(first), activity.imagePaths);
      assertEquals(1, ((GridView) activity.findViewById(R.id.saved_grid)).getAdapter().getCount());
   }

   @Test
   public void beforeSdk29YesDeletesTheFileAtShareUri() throws Exception {
      SavedWorkActivity activity = Robolectric.buildActivity(SavedWorkActivity.class).setup().get();
      File file = new File(activity.imagePaths.get(0));
      assertTrue(file.exists());
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
      try {
         answer(activity, 0, AlertDialog.BUTTON_POSITIVE);
         // Waits at most 100 × 20 ms = 2 seconds, stopping early once the file is gone.
         for (int i = 0; i < 100 && file.exists(); i++) {
            Thread.sleep(20);
         }
      } finally {
         // A static field keeps its value past the test, so it is set back even if answering
         // throws.
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
      }
      assertEquals(Uri.fromFile(file), activity.shareUri);
      assertFalse(file.exists());
   }
}
