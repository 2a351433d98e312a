/*
 * Queries the media store for images whose file path lies in a PhotoFrames folder under Pictures
 * and keeps the paths in imagePaths. An ArrayAdapter backed by that same list shows them in a
 * grid. A tap stores the picture's file Uri in shareUri and opens a yes/no dialog whose yes
 * listener gets the tapped position. loadSavedImages refills the list in place and uses the
 * adapter, so it runs only after the adapter is set.
 */
package com.bouncebackstudio.wildanimalsframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.DeleteImageClickListener;
import app.ui.DismissClickListener;

/**
 * A grid of the saved pictures; a tap asks whether to delete one.
 */
public class SavedWorkActivity extends Activity {
   /**
    * Shared with the adapter, so it must be changed in place and never replaced.
    */
   public final List<String> imagePaths = new ArrayList<>();
   public Uri shareUri;
   public ArrayAdapter<String> adapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_saved_work);
      // The layout resource 0 is never inflated, because getView builds its own ImageView.
      adapter = new ArrayAdapter<String>(this, 0, imagePaths) {
         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one instead of creating a new ImageView.
            ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
            // Every cell is 300 pixels high and as wide as its column; CENTER_CROP fills it
            // without stretching.
            view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageURI(Uri.fromFile(new File(getItem(position))));
            return view;
         }
      };
      GridView grid = findViewById(R.id.saved_grid);
      grid.setAdapter(adapter);
      grid.setOnItemClickListener((parent, view, position, id) -> {
         // Looked up at tap time, so the position maps to the list as it is at that moment.
         shareUri = Uri.fromFile(new File(imagePaths.get(position)));
         new AlertDialog.Builder(this)
               .setMessage(R.string.delete_question)
               .setPositiveButton(R.string.yes, new DeleteImageClickListener(this, position))
               .setNegativeButton(R.string.no, new DismissClickListener(this))
               .show();
      });
      loadSavedImages();
   }

   /**
    * Fills imagePaths with the paths of the images in the app's folder under Pictures.
    */
   public void loadSavedImages() {
      imagePaths.clear();
      String[] projection = {MediaStore.Images.Media.DATA};
      // The pattern matches any path containing /Pictures/PhotoFrames/, such as
      // /storage/emulated/0/Pictures/PhotoFrames/frame_1.png; the outer % allow any root and any
      // file name.
      String folder = "%/" + Environment.DIRECTORY_PICTURES + "/" + EditActivity.FOLDER + "/%";
      try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, MediaStore.Images.Media.DATA + " LIKE ?", new String[] {folder}, null)) {
         // The query may return null, and then the list stays empty.
         while (cursor != null && cursor.moveToNext()) {
            imagePaths.add(cursor.getString(0));
         }
      }
      // Tells the grid to redraw from the refilled list.
      adapter.notifyDataSetChanged();
   }
}
