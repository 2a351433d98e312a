/*
 * Checks the GalleryImage table opened through GalleryDatabase's helper under Robolectric. A
 * stored blob must come back byte for byte, and a null Gimage must break a constraint. Opening a
 * file left at version 2 must upgrade it to version 3 with the table emptied.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryDatabaseTest {
   final Application app = RuntimeEnvironment.getApplication();

   @Test
   public void storesAPngBlobAndRefusesANullOne() {
      try (SQLiteDatabase db = new GalleryDatabase(app).helper.getWritableDatabase()) {
         // The check is only that these bytes round-trip equal; any bytes would do.
         byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
         ContentValues values = new ContentValues();
         values.put("Gimage", png);
         long id = db.insertOrThrow("GalleryImage", null, values);
         try (Cursor cursor = db.rawQuery("SELECT Gimage FROM GalleryImage WHERE id = ?", new String[] {String.valueOf(id)})) {
            cursor.moveToFirst();
            assertArrayEquals(png, cursor.getBlob(0));
         }
         // Reusing values with Gimage set to null must throw SQLiteConstraintException, so the
         // column rejects null.
         values.putNull("Gimage");
         assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow("GalleryImage", null, values));
      }
   }

   @Test
   public void upgradingAVersion2FileLeavesAnEmptyTable() {
      // Creates the file under the name the helper opens, with one row and version 2, so opening
      // it takes the upgrade path rather than a fresh create.
      SQLiteDatabase old = app.openOrCreateDatabase("WildAnimalsFrames.db", 0, null);
      old.execSQL("CREATE TABLE GalleryImage (id INTEGER PRIMARY KEY, Gimage BLOB)");
      old.execSQL("INSERT INTO GalleryImage (Gimage) VALUES (?)", new Object[] {new byte[] {1}});
      old.setVersion(2);
      old.close();
      try (SQLiteDatabase db = new GalleryDatabase(app).helper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM GalleryImage", null)) {
         // Version 3 with zero rows shows the upgrade ran and the old row did not survive it.
         assertEquals(3, db.getVersion());
         assertEquals(0, cursor.getCount());
      }
   }
}
