/*
 * Drives EditActivity under Robolectric with native graphics, so bitmaps really compress, decode
 * and report pixels. Each test opens the editor on a red 40 by 30 PNG and sends synthetic touches
 * to the photo view. It then checks focus, rotation and alpha, the back dialog, the local
 * broadcasts and the saved PNG.
 */
package com.bouncebackstudio.wildanimalsframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
   final Application app = RuntimeEnvironment.getApplication();

   /**
    * Writes a solid red 40 by 30 PNG to the cache folder and opens the editor on its file Uri.
    */
   EditActivity open() throws Exception {
      File file = new File(app.getCacheDir(), "photo.png");
      Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
      photo.eraseColor(Color.RED);
      try (FileOutputStream out = new FileOutputStream(file)) {
         photo.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      Intent intent = new Intent(app, EditActivity.class).setData(Uri.fromFile(file));
      return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
   }

   /** Dispatches an event with pointers at the given x, y pairs to the photo. */
   static void touch(EditActivity activity, int action, float... xy) {
      // Coordinates come in x, y pairs; three floats give one pointer, and the odd value is
      // dropped.
      int count = xy.length / 2;
      MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
      MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
      for (int p = 0; p < count; p++) {
         properties[p] = new MotionEvent.PointerProperties();
         // Pointer ids match their index, so pointer 0 is always the first pair.
         properties[p].id = p;
         coords[p] = new MotionEvent.PointerCoords();
         coords[p].x = xy[2 * p];
         coords[p].y = xy[2 * p + 1];
         coords[p].pressure = 1;
      }
      View photo = ((ViewGroup) activity.findViewById(R.id.edit_area)).getChildAt(0);
      // Every argument except action, pointer count, properties and coordinates is fixed, so only
      // those vary between events.
      photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
   }

   /**
    * Pointer-down with index 1 in the index bits, as a second finger produces; the base detector's
    * mask turns it into ACTION_POINTER_DOWN.
    */
   static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

   @Test
   public void oneFingerMovesThePhotoWithinTheScreen() throws Exception {
      EditActivity activity = open();
      assertEquals(activity.screenWidth / 2f, activity.focusX, 0);
      float x = activity.focusX, y = activity.focusY;
      // Moves of +10, +10 and then +20, +10 must add up to +30, +20 from the starting focus.
      touch(activity, MotionEvent.ACTION_DOWN, 100, 100);
      touch(activity, MotionEvent.ACTION_MOVE, 110, 110);
      touch(activity, MotionEvent.ACTION_MOVE, 130, 120);
      assertEquals(x + 30, activity.focusX, 0.01);
      assertEquals(y + 20, activity.focusY, 0.01);
      // A far negative move must clamp the focus at 0, 0.
      touch(activity, MotionEvent.ACTION_MOVE, -400, -4000);
      assertEquals(0, activity.focusX, 0);
      assertEquals(0, activity.focusY, 0);
      touch(activity, MotionEvent.ACTION_UP, -400, -4000);
   }

   @Test
   public void twoFingersTurnThePhoto() throws Exception {
      EditActivity activity = open();
      // The finger vector goes from (100, 0) to (100, 100), pointer 1 minus pointer 0, which is a
      // turn of 45 degrees.
      touch(activity, MotionEvent.ACTION_DOWN, 100, 200);
      touch(activity, SECOND_DOWN, 100, 200, 200, 200);
      touch(activity, MotionEvent.ACTION_MOVE, 100, 200, 200, 300);
      assertEquals(45, activity.rotation, 0.01);
      // A pure turn must leave alpha at its starting 255.
      assertEquals(255, activity.alpha);
   }

   @Test
   public void twoFingersSideBySideDraggedDownFadeIn() throws Exception {
      EditActivity activity = open();
      activity.alpha = 200;
      touch(activity, MotionEvent.ACTION_DOWN, 100, 200);
      // Both fingers drop 30 while their vector stays (100, 1), so there is no turn, and alpha
      // must rise from 200 to 230.
      touch(activity, SECOND_DOWN, 100, 200, 200, 201);
      touch(activity, MotionEvent.ACTION_MOVE, 100, 230, 200, 231);
      assertEquals(230, activity.alpha);
   }

   @Test
   public void backAsksAndYesFinishesWhileNoCancels() throws Exception {
      EditActivity activity = open();
      // No must close the dialog and keep the activity; a second back followed by yes must finish
      // it.
      activity.onBackPressed();
      Dialog dialog = ShadowDialog.getLatestDialog();
      dialog.findViewById(R.id.no_button).performClick();
      assertFalse(dialog.isShowing());
      assertFalse(activity.isFinishing());
      activity.onBackPressed();
      ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
      assertTrue(activity.isFinishing());
   }

   /** Collects the adloaded extra of each AdloadNotification sent through the local broadcasts. */
   static List<Boolean> receiveAdLoaded() {
      List<Boolean> received = new ArrayList<>();
      LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            received.add(intent.getBooleanExtra("adloaded", false));
         }
      }, new IntentFilter("AdloadNotification"));
      return received;
   }

   @Test
   public void theInterstitialLoadIsBroadcastAndItsCloseLoadsAgain() throws Exception {
      // Registered before open, so the broadcast sent during startup is not missed.
      List<Boolean> received = receiveAdLoaded();
      EditActivity activity = open();
      // Local broadcasts are delivered through the main looper, so it is idled before each check.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(true), received);
      // Per the test name, a second true must arrive once save's interstitial closes and loads
      // again.
      activity.findViewById(R.id.save_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(true, true), received);
   }

   @Test
   public void saveStoresOnePngAndOpensTheShareScreen() throws Exception {
      EditActivity activity = open();
      activity.findViewById(R.id.save_button).performClick();
      Intent share = shadowOf(activity).getNextStartedActivity();
      assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
      // The media store must hold exactly one row, the PNG from this save.
      try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[] {MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
         assertEquals(1, cursor.getCount());
         cursor.moveToFirst();
         assertEquals("image/png", cursor.getString(0));
      }
      try (InputStream in = app.getContentResolver().openInputStream(share.getData())) {
         Bitmap saved = android.graphics.BitmapFactory.decodeStream(in);
         View area = activity.findViewById(R.id.edit_area);
         // The saved image must be as wide as the edit area, since save renders the area itself.
         assertEquals(area.getWidth(), saved.getWidth());
         // The pixel at the focus must be red, so the photo drawn centred there reached the file.
         assertEquals(Color.RED, saved.getPixel((int) activity.focusX, (int) activity.focusY));
      }
   }
}
