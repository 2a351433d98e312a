/*
 * Decodes the image Uri from the intent and draws it on a PhotoView added to the edit area.
 * PhotoView reads the public focus, rotation and alpha fields on every draw. Each touch goes to
 * the move, rotate and scale detectors in that order, and then the view is invalidated. save
 * renders the whole edit area into a PNG in the media store under Pictures/PhotoFrames and opens
 * ShareActivity on the new Uri. Back shows a yes/no dialog instead of leaving at once.
 */
package com.bouncebackstudio.wildanimalsframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.DialogCancelListener;
import app.ui.EditAdListener;
import app.ui.EditMoveGesture;
import app.ui.EditRotateGesture;
import app.ui.EditScaleGesture;
import app.ui.FinishClickListener;
import b.c.b.a.a.d;
import b.c.b.a.a.i;

/**
 * Moves, turns and fades the chosen photo with gestures, and saves the picture.
 */
public class EditActivity extends Activity {
   /** The app's folder under Pictures. */
   public static final String FOLDER = "PhotoFrames";

   /**
    * Centre of the photo in view coordinates; it starts at the middle of the display, e.g. 540,
    * 960 on a 1080 by 1920 screen.
    */
   public float focusX;
   public float focusY;
   /**
    * Degrees, as Canvas.rotate takes them, turning clockwise about the focus.
    */
   public float rotation;
   /**
    * Paint alpha from 0 to 255; the starting 255 draws the photo fully opaque.
    */
   public int alpha = 255;
   public int screenWidth;
   public int screenHeight;
   public i interstitialAd;
   /**
    * Null when the Uri can't be opened or decoded, in which case PhotoView draws nothing.
    */
   public Bitmap photo;

   /**
    * Each listener keeps the activity so its callback can reach the shared fields; the rotate and
    * scale listeners follow the same shape.
    */
   public static class MoveListener extends EditMoveGesture.NoOpMoveCallback {
      public final EditActivity activity;

      public MoveListener(EditActivity activity) {
         this.activity = activity;
      }
   }

   public static class RotateListener extends EditRotateGesture.NoOpRotateCallback {
      public final EditActivity activity;

      public RotateListener(EditActivity activity) {
         this.activity = activity;
      }
   }

   public static class ScaleListener extends EditScaleGesture.NoOpScaleCallback {
      public final EditActivity activity;

      public ScaleListener(EditActivity activity) {
         this.activity = activity;
      }
   }

   /**
    * Draws the photo centred at (focusX, focusY), turned by rotation, with alpha.
    */
   public static class PhotoView extends View {
      public final EditActivity activity;
      /**
       * FILTER_BITMAP_FLAG smooths the bitmap when it is drawn turned.
       */
      public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

      public PhotoView(EditActivity activity) {
         super(activity);
         this.activity = activity;
      }

      @Override
      protected void onDraw(Canvas canvas) {
         Bitmap photo = activity.photo;
         if (photo == null) return;
         paint.setAlpha(activity.alpha);
         // save and restore keep the translate and rotate from leaking into later drawing on the
         // same canvas.
         canvas.save();
         canvas.translate(activity.focusX, activity.focusY);
         // Translating first makes the rotation turn about the focus rather than the view's
         // corner.
         canvas.rotate(activity.rotation);
         // Offsetting by half the size centres the bitmap on the focus; a 40 by 30 photo spans -20
         // to 20 and -15 to 15 around it.
         canvas.drawBitmap(photo, -photo.getWidth() / 2f, -photo.getHeight() / 2f, paint);
         canvas.restore();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_edit);
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      screenWidth = metrics.widthPixels;
      screenHeight = metrics.heightPixels;
      focusX = screenWidth / 2f;
      focusY = screenHeight / 2f;
      // The stream is closed either way; any IOException, including a Uri that can't be opened,
      // leaves photo null.
      try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
         photo = BitmapFactory.decodeStream(in);
      } catch (IOException e) {
         photo = null;
      }

      PhotoView photoView = new PhotoView(this);
      ((ViewGroup) findViewById(R.id.edit_area)).addView(photoView);
      EditMoveGesture move = new EditMoveGesture(this, new MoveListener(this));
      EditRotateGesture rotate = new EditRotateGesture(this, new RotateListener(this));
      EditScaleGesture scale = new EditScaleGesture(this, new ScaleListener(this));
      // Every detector sees every event, so one touch can move, turn and fade at once; returning
      // true keeps the rest of the gesture coming to this view.
      photoView.setOnTouchListener((v, event) -> {
         move.onTouchEvent(event);
         rotate.onTouchEvent(event);
         scale.onTouchEvent(event);
         v.invalidate();
         return true;
      });

      // Created and requested during onCreate so it has time to load before save checks isLoaded.
      interstitialAd = new i(this);
      interstitialAd.setAdListener(new EditAdListener(this));
      interstitialAd.a(new d.a_2().b());
      findViewById(R.id.save_button).setOnClickListener(v -> save());
   }

   @Override
   public void onBackPressed() {
      // Not calling super keeps back from finishing; the yes button finishes through
      // FinishClickListener, and no closes the dialog through DialogCancelListener.
      Dialog dialog = new Dialog(this);
      dialog.setContentView(R.layout.dialog_exit);
      dialog.findViewById(R.id.yes_button).setOnClickListener(new FinishClickListener(this));
      dialog.findViewById(R.id.no_button).setOnClickListener(new DialogCancelListener(this, dialog));
      dialog.show();
   }

   /**
    * Shows a loaded interstitial, puts the edit area into the media store as a PNG and opens
    * ShareActivity with it.
    */
   public void save() {
      // Shown only when already loaded; saving carries on either way without waiting for it to
      // close.
      if (interstitialAd.isLoaded()) {
         interstitialAd.show();
      }
      View area = findViewById(R.id.edit_area);
      // The bitmap takes the edit area's laid-out size, so save needs layout to have happened.
      // Drawing the area captures its background and PhotoView together.
      Bitmap bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
      area.draw(new Canvas(bitmap));
      // The millisecond timestamp keeps names apart between saves.
      String name = "frame_" + System.currentTimeMillis() + ".png";
      ContentValues values = new ContentValues();
      values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
      // From Android 10, RELATIVE_PATH places the file. Before that, the folder is created under
      // the public Pictures directory and the full path goes into DATA.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + FOLDER);
      } else {
         File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER);
         folder.mkdirs();
         values.put(MediaStore.Images.Media.DATA, new File(folder, name).getPath());
      }
      // The returned content Uri is used both for writing and as the data sent to ShareActivity.
      Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      try (OutputStream out = getContentResolver().openOutputStream(uri)) {
         // The quality argument has no effect for PNG, which is lossless.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      } catch (IOException e) {
         // A write failure returns before the share screen opens.
         return;
      }
      startActivity(new Intent(this, ShareActivity.class).setData(uri));
   }
}
