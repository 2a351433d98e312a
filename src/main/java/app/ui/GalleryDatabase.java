/*
 * Opens WildAnimalsFrames.db through an inner SQLiteOpenHelper at schema version 3. Its single
 * table GalleryImage has an autoincrement id and a non-null BLOB column Gimage. The helper reads
 * the outer createTableSql, so creation and upgrade share one definition.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GalleryDatabase {

   public Context context;
   public DatabaseHelper helper;
   public SQLiteDatabase database;
   public final String createTableSql = "CREATE TABLE " + "GalleryImage" + " (" + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "Gimage" + " BLOB NOT NULL " + ")";

   public GalleryDatabase(Context context) {
      this.context = context;
      helper = new DatabaseHelper(this.context);
   }

   public class DatabaseHelper extends SQLiteOpenHelper {
      public DatabaseHelper(Context context) {
         super(context, "WildAnimalsFrames.db", null, 3);
      }

      @Override
      public void onCreate(SQLiteDatabase db) {
         db.execSQL(createTableSql);
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         // Any upgrade drops GalleryImage with all of its rows and recreates it empty.
         db.execSQL("DROP TABLE IF EXISTS GalleryImage");
         db.execSQL(createTableSql);
      }
   }
}
