/*
 * Runs when a delete is confirmed in a dialog: it dismisses the dialog, removes the image, then
 * reloads the list of the SavedWorkActivity. On Android Q and later it deletes the MediaStore
 * entry for the file at imagePaths[position]. On older versions it runs DeleteFileTask on the file
 * at the activity's shareUri path.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bouncebackstudio.wildanimalsframes.SavedWorkActivity;

import java.io.File;

public class DeleteImageClickListener implements DialogInterface.OnClickListener {
   public final SavedWorkActivity activity;
   public final int position;

   public DeleteImageClickListener(SavedWorkActivity savedWorkActivity, int position) {
      this.activity = savedWorkActivity;
      this.position = position;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
         File file = new File(activity.imagePaths.get(position));
         // Only a file that still exists is looked up; the query matches its absolute path against
         // the DATA column, and only the first matching row's _ID is deleted.
         if (file.exists()) {
            ContentResolver contentResolver = activity.getContentResolver();
            String[] projection = new String[] { MediaStore.Images.Media._ID };
            String selection = MediaStore.Images.Media.DATA + " = ?";
            String[] selectionArgs = new String[] { file.getAbsolutePath() };
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
            try {
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                  contentResolver.delete(ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), null, null);
               }
            } finally {
               cursor.close();
            }
         }
      } else {
         // This branch ignores position and uses shareUri, so it deletes whichever file shareUri
         // points to at the time of the click.
         new DeleteFileTask(activity, new File(activity.shareUri.getPath())).execute();
      }
      // The reload runs at once. On older versions DeleteFileTask loads the list again once the
      // media scan of the deleted file has finished.
      activity.loadSavedImages();
   }
}
