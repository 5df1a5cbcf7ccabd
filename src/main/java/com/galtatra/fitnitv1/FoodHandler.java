/*
 * Stores food nutrition rows in a "food" table of the SQLite file "fitnitdb.db", where every
 * column, numbers included, is kept as TEXT. Rows go in through insertData and come out through
 * getData, which returns a cursor over one column expression for every row. The caller closes that
 * cursor.
 */
package com.galtatra.fitnitv1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FoodHandler extends SQLiteOpenHelper {

    private static final String database_name="fitnitdb.db";
    private static final int database_version=1;
    private static final String TABLE_NAME="food";

    public FoodHandler(Context context){
        super(context,database_name,null,database_version);

        // Opening a writable database here makes SQLiteOpenHelper run onCreate on first use, so
        // the table exists as soon as the object is built.
        this.getWritableDatabase();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE "+TABLE_NAME+" ( FOODID TEXT, FOOD_ITEM TEXT, PROTEIN TEXT, FIBER TEXT, FAT TEXT, CARBS TEXT, CALORIE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Raising the version drops the table with all its rows and rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }

    public void insertData(String foodId, String foodName, String protein, String fiber, String fat, String carbs, String calorie){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("FOODID",foodId);
        contentValues.put("FOOD_ITEM",foodName);
        contentValues.put("FIBER",fiber);
        contentValues.put("PROTEIN",protein);
        contentValues.put("FAT",fat);
        contentValues.put("CARBS",carbs);
        contentValues.put("CALORIE",calorie);
        // A failed insert is not reported to the caller; the result of insert is ignored.
        db.insert(TABLE_NAME,null,contentValues);
    }

    public Cursor getData(String food){
        SQLiteDatabase db=this.getWritableDatabase();
        // The argument is placed into the SELECT list as given, so it can be one column or a
        // comma-separated list. There is no WHERE clause, so every row comes back.
        Cursor data=db.rawQuery("SELECT "+ food +" FROM "+TABLE_NAME,null);
        return data;
    }

    public void delete (String key, String value){
    }

}
