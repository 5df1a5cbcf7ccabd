/*
 * SQLiteOpenHelper for the file fitnitdb.db that creates four tables, BREAKFAST, LUNCH, DINNER and
 * SNACKS, each with a single FOODID text column. onCreate runs when the database is first created.
 * onUpgrade runs when database_version is raised and rebuilds the schema by dropping and
 * recreating the tables, which discards the stored rows.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TodayTableInit extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on existing installs.
     */
    private static final int database_version = 1;
    private static final String database_name = "fitnitdb.db";


    public TodayTableInit(Context context) {
        super(context, database_name, null, database_version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String breakfast = "CREATE TABLE " + "BREAKFAST" +
                " ( " +
                "FOODID" + " " + "TEXT" +
                " ) " ;
        db.execSQL(breakfast);

        String lunch = "CREATE TABLE " + "LUNCH" +
                " ( " +
                "FOODID" + " " + "TEXT" +
                " ) " ;
        db.execSQL(lunch);

        String dinner = "CREATE TABLE " + "DINNER" +
                " ( " +
                "FOODID" + " " + "TEXT" +
                " ) " ;
        db.execSQL(dinner);

        String snacks = "CREATE TABLE " + "SNACKS" +
                " ( " +
                "FOODID" + " " + "TEXT" +
                " ) " ;
        db.execSQL(snacks);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps each drop from failing when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS BREAKFAST");
        db.execSQL("DROP TABLE IF EXISTS SNACKS");
        db.execSQL("DROP TABLE IF EXISTS DINNER");
        db.execSQL("DROP TABLE IF EXISTS LUNCH");
        onCreate(db);
    }
}
