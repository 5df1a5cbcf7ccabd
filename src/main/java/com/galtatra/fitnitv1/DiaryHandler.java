/*
 * Keeps one SQLite table per calendar day in fitnitdb.db, with one text column per meal. Rows are
 * inserted one column value at a time and read back whole.
 */
package com.galtatra.fitnitv1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DateFormat;
import java.util.Calendar;

public class DiaryHandler extends SQLiteOpenHelper {

    private static final String database_name="fitnitdb.db";
    private static final int database_version=1;

    /**
     * The table name is fit plus the locale's short date, with slashes turned into underscores. It
     * is fixed when the handler is built, so an instance kept past midnight still uses the earlier
     * day's table.
     */
    Calendar calendar = Calendar.getInstance();
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    String curentDate = dateFormat.format(calendar.getTime());
    String newDate = curentDate.replace("/","_");
    private String TABLE_NAME = "fit"+newDate;

    public DiaryHandler(Context context){
        super(context, database_name,null,database_version);
        // getWritableDatabase runs onCreate only when the file is first made. Calling onCreate
        // again here adds the current day's table to an existing database, and IF NOT EXISTS makes
        // the repeat harmless.
        SQLiteDatabase db = this.getWritableDatabase();
        onCreate(db);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        String create = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+
                " (BREAKFAST TEXT, LUNCH TEXT, SNACKS TEXT,DINNER TEXT)";
        db.execSQL(create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops only the current day's table.
        String drop = "DROP TABLE IF EXISTS "+TABLE_NAME;
        db.execSQL(drop);
        onCreate(db);
    }

    public void insertData(String a, String b){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // a names the meal column and b is its value; the other columns of the new row stay NULL.
        cv.put(a,b);
        db.insert(TABLE_NAME,null,cv);

    }

    public Cursor getData(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns every row of today's table; the caller must close the cursor.
        String query = "SELECT * FROM "+TABLE_NAME;
        Cursor c = db.rawQuery(query,null);
        return c;
    }
    public void delete(String a,String b){
    }



}
