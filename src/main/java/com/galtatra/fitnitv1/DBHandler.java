/*
 * Stores a fitness app's user profile, food catalogue, per-meal food logs, daily exercise calories
 * and calorie reference tables in one local SQLite database, and computes daily calorie figures
 * from them. onCreate builds only USERDETAILS and food. The exercise, meal and MALE/FEMALE/OTHER
 * tables exist only after createExerciseTable, createTodayTabel and createMaleFemale have run, so
 * those must be called once before their insert and query methods. Every column is TEXT, and
 * numbers are parsed with Float or Integer when totals are computed. Meal logs are linked to the
 * catalogue by food name, and table and column names from callers are spliced into the SQL text
 * while row values are bound as arguments.
 */
package com.galtatra.fitnitv1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandler extends SQLiteOpenHelper {
   private static final String database_name = "fitnitdb.db";

   private static final String TABLE_USER = "USERDETAILS";
   private static final String TABLE_FOOD = "food";

   private static final String COL_1 = "USERNAME";
   private static final String COL_2 = "AGE";
   private static final String COL_3 = "GENDER"; //MALE, FEMALE, OTHER

   /**
    * Raising this value makes SQLiteOpenHelper run onUpgrade on the next open.
    */
   private static final int database_version = 1;


    public DBHandler(Context context) {
        super(context, database_name, null, database_version);
        // Opening the database here makes onCreate run while the object is being built on a fresh
        // install, not at the first query.
        this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // ID is TEXT, and updateUserData matches it against "1", so the profile row has to be
        // inserted with id "1" for updates to reach it.
        String create_user_table = "CREATE TABLE " + TABLE_USER +" (ID TEXT, USERNAME TEXT, AGE TEXT, GENDER TEXT," +
                "WEIGHT TEXT,GOALWEIGHT TEXT, HEIGHT TEXT,ACTIVITY TEXT,GOALPERWEEK TEXT )";
        db.execSQL(create_user_table);
        // Nothing makes FOOD_ITEM unique, yet every lookup below matches rows on it.
        db.execSQL("CREATE TABLE food( FOODID TEXT, FOOD_ITEM TEXT, PROTEIN TEXT, FIBER TEXT, FAT TEXT, CARBS TEXT, CALORIE TEXT, SERVING TEXT)");

    }

    public void createExerciseTable()
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // There is no IF NOT EXISTS, so a second call throws SQLiteException because the table
        // already exists.
        db.execSQL("CREATE TABLE EXERCISE (EXERCISECALORIES TEXT, STEPCALORIES TEXT,DATE TEXT)");
    }


    /**
     * Both calorie columns start as "0" so that later Float.parseFloat reads get a number. A
     * second call for the same date adds a duplicate row.
     */
    public void insertIntoExercise( String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("EXERCISECALORIES", "0");
        contentValues.put("STEPCALORIES", "0");
        contentValues.put("DATE", date);
        db.insert("EXERCISE", null, contentValues);
    }

    public void updateIntoExercise(String column, String value,String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // column must be EXERCISECALORIES or STEPCALORIES. Every row with that date is updated,
        // and if no row has the date nothing changes.
        db.execSQL("UPDATE EXERCISE SET "+ column +" = ? WHERE DATE = ?", new Object[]{value, date});
    }

    public String getExerciseColumn(String column, String date)
    {
        float data = 0.0f;
        SQLiteDatabase db = this.getWritableDatabase();
        // If several rows share the date, the last one read wins. If none exists, data stays 0 and
        // the result is "0.0".
        Cursor cursor = db.rawQuery("SELECT "+ column +" FROM EXERCISE WHERE DATE = ?", new String[]{date});
        while (cursor.moveToNext())
        {
            data = Float.parseFloat(cursor.getString(0));
        }
        cursor.close();

        // Formats with one decimal in the default locale, so a stored "120" becomes "120.0", and
        // the separator may be a comma in some locales.
        return String.format("%.1f", data);
    }

    public String getExerciseCalories( String date, String exercise)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        float total = 0.0f;
        Cursor cursor = db.rawQuery("SELECT * FROM EXERCISE WHERE DATE = ?", new String[]{date});
        // The flag is compared as the text "true". When it matches, exercise and step calories are
        // added; otherwise only EXERCISECALORIES, which is column 0 in the create order, is
        // returned.
        if(exercise.equals("true"))
        {
            while (cursor.moveToNext())
            {
                float exerciseData = Float.parseFloat(cursor.getString(0));
                float stepsData = Float.parseFloat(cursor.getString(1));

                // The total is assigned, not summed across rows. For example "150" and "42.5" give
                // "192.5", and with duplicate rows for a date only the last row counts.
                total = exerciseData + stepsData;
            }
        }
        else
        {

            while (cursor.moveToNext())
            {
                total = Float.parseFloat(cursor.getString(0));
            }
        }
        cursor.close();

        return String.format("%.1f", total);
    }
    /**
     * Three lookup tables with the same shape: an AGE key plus one column for each activity level.
     * positiveCalories chooses the table by gender and the column by activity.
     */
    public void createMaleFemale( )
    {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("CREATE TABLE MALE (AGE TEXT, LITTLE TEXT,LIGHT TEXT, MODERATE TEXT, VERY TEXT)");
        db.execSQL("CREATE TABLE FEMALE (AGE TEXT, LITTLE TEXT,LIGHT TEXT, MODERATE TEXT, VERY TEXT)");
        db.execSQL("CREATE TABLE OTHER (AGE TEXT, LITTLE TEXT,LIGHT TEXT, MODERATE TEXT, VERY TEXT)");
    }

    /**
     * The age must be one of the labels positiveCalories builds for MALE: a single age up to 20,
     * ranges such as "21-25", or "76".
     */
    public void insertMaleCalories( String age, String little_active, String lightly_active,
                                    String moderate_active, String very_active)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("AGE",age);
        contentValues.put("LITTLE",little_active);
        contentValues.put("LIGHT",lightly_active);
        contentValues.put("MODERATE",moderate_active);
        contentValues.put("VERY",very_active);

        db.insert("MALE", null, contentValues);

    }
    /**
     * FEMALE age keys are single ages up to 18, ranges from "19-25" to "51-60", then "61".
     */
    public void insertFemaleCalories( String age, String little_active, String lightly_active,
                                      String moderate_active, String very_active)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("AGE",age);
        contentValues.put("LITTLE",little_active);
        contentValues.put("LIGHT",lightly_active);
        contentValues.put("MODERATE",moderate_active);
        contentValues.put("VERY",very_active);

        db.insert("FEMALE", null, contentValues);

    }
    /**
     * OTHER uses the same age keys as FEMALE.
     */
    public void insertOtherCalories(String age, String little_active, String lightly_active,
                                    String moderate_active, String very_active)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("AGE",age);
        contentValues.put("LITTLE",little_active);
        contentValues.put("LIGHT",lightly_active);
        contentValues.put("MODERATE",moderate_active);
        contentValues.put("VERY",very_active);

        db.insert("OTHER", null, contentValues);

    }

    public void updateUserData( String column, String value)
    {
        SQLiteDatabase db = this.getWritableDatabase();

       // Only the profile row whose ID is "1" is changed, and column is spliced into the statement
       // as given.
       db.execSQL("UPDATE USERDETAILS SET "+ column +"= ? WHERE ID =\"1\"", new Object[]{value});
    }

    /**
     * Each meal table holds one row per logged food with its date and serving count. The column
     * order FOODITEM, DATE, SERVING is what getCalories reads by index.
     */
    public void createTodayTabel()
    {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("CREATE TABLE BREAKFAST ( FOODITEM TEXT, DATE TEXT, SERVING TEXT ) " );
        db.execSQL("CREATE TABLE LUNCH ( FOODITEM TEXT , DATE TEXT, SERVING TEXT ) " );
        db.execSQL("CREATE TABLE DINNER ( FOODITEM TEXT , DATE TEXT, SERVING TEXT ) " );
        db.execSQL("CREATE TABLE SNACKS ( FOODITEM TEXT, DATE TEXT, SERVING TEXT ) " );
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the two tables made in onCreate are dropped and rebuilt; tables made by the other
        // create methods are left in place.
        db.execSQL("DROP TABLE IF EXISTS USERDETAILS");
        db.execSQL("DROP TABLE IF EXISTS food");
        onCreate(db);

    }

    /**
     * pound is stored in GOALPERWEEK, which getNegativeCalories matches against exact strings such
     * as "0.25".
     */
    public void insertUserData (String id,  String name, String age, String gender, String weight,
                                String goalWeight, String height, String activity, String pound)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("ID",id);
        contentValues.put("USERNAME",name);
        contentValues.put("AGE",age);
        contentValues.put("GENDER",gender);
        contentValues.put("WEIGHT",weight);
        contentValues.put("GOALWEIGHT",goalWeight);
        contentValues.put("HEIGHT", height);
        contentValues.put("ACTIVITY",activity);
        contentValues.put("GOALPERWEEK", pound);

        db.insert(TABLE_USER, null, contentValues);

    }

    /**
     * No duplicate check is made, so a name inserted twice gives two rows, and the name-based
     * lookups then join both values into one string.
     */
    public void insertFoodData( String id, String name, String protein, String fiber, String fat, String carbs,
                                String calorie, String serving )
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("FOODID",id);
        contentValues.put("FOOD_ITEM", name);
        contentValues.put("FIBER", fiber);
        contentValues.put("PROTEIN", protein);
        contentValues.put("FAT", fat);
        contentValues.put("CARBS", carbs);
        contentValues.put("CALORIE", calorie);
        contentValues.put("SERVING", serving);

        db.insert(TABLE_FOOD, null, contentValues);

    }

    /**
     * column is the meal table name. Every row of that food on that date is removed.
     */
    public void delete(String column, String item, String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("DELETE FROM " +  column + " WHERE FOODITEM = ? AND DATE = ?", new Object[]{item, date});
    }
    /**
     * Joins the column from every USERDETAILS row. One row gives its value, none gives "", and two
     * rows holding "25" and "30" give "2530".
     */
    public String getUserData (String column)
    {
        StringBuffer buffer = new StringBuffer();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT " + column +" FROM USERDETAILS", null);

        while (cursor.moveToNext())
        {
            buffer.append(cursor.getString(0));
        }
        cursor.close();

        return buffer.toString();
    }

    /**
     * Returns an open cursor, so the caller must close it.
     */
    public Cursor getFoodData (String columnName)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("SELECT " + columnName + " FROM food", null);

    }

    /**
     * Returns "" when the food is not in the catalogue.
     */
    public String getFoodServing(String foodName)
    {
        StringBuffer buffer = new StringBuffer();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT SERVING FROM food WHERE FOOD_ITEM = ?", new String[]{foodName});

        while (cursor.moveToNext())
        {
            buffer.append(cursor.getString(0));

        }
        cursor.close();

        return buffer.toString();
    }

    /**
     * Returns the logged serving text, or "" when the food was not logged in that meal on that
     * date.
     */
    public String getTableServing(String table,String foodName, String date)
    {
        StringBuffer buffer = new StringBuffer();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT SERVING FROM " + table  + " WHERE FOODITEM = ? AND DATE = ?", new String[]{foodName, date});

        while (cursor.moveToNext())
        {
            buffer.append(cursor.getString(0));

        }
        cursor.close();

        return buffer.toString();
    }


    /**
     * Adds a log row without checking for an existing entry for the same food and date.
     */
    public void insetTodayData( String table,String foodName, String date, String serving)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("FOODITEM", foodName);
        contentValues.put("DATE", date);
        contentValues.put("SERVING", serving);

        db.insert(table, null, contentValues);

    }

    public boolean searchTableData(String table,String column, String foodName, String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM "+ table +" WHERE "+ column +" = ? AND DATE = ?", new String[]{foodName, date});

        // The result is true when no row matches, so true means the item is absent.
        boolean absent = cursor.getCount()==0;
        cursor.close();
        return absent;
    }

    /**
     * The open cursor returns columns in table order FOODITEM, DATE, SERVING, and the caller must
     * close it.
     */
    public Cursor getTableData(String table, String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("SELECT * FROM " + table+ " WHERE DATE = ?", new String[]{date});

    }

    /**
     * The caller must close the returned cursor.
     */
    public Cursor foodByName(String foodName, String column)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT " +  column +" FROM food WHERE FOOD_ITEM = ?", new String[]{foodName});
    }

    /**
     * Same name match as foodByName, but the values of all matching rows are joined into one
     * string and the cursor is closed here.
     */
    public String foodDataByName(String foodName, String column)
    {
        StringBuffer buffer = new StringBuffer();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT " + column + " FROM food WHERE FOOD_ITEM = ?", new String[]{foodName});

        while (cursor.moveToNext())
        {
            buffer.append(cursor.getString(0));
        }
        cursor.close();
        return buffer.toString();
    }

    public void updateTable(String table, String colToChange, String valueToChange, String column,
                            String name, String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // valueToChange is placed into the SQL text without binding, so it must be a valid SQL
        // literal such as a number; a bare word would be read as a column name.
        db.execSQL("UPDATE " + table +" SET "+ colToChange +" = " + valueToChange + " WHERE " + column + " = ? AND DATE = ?", new Object[]{name, date});
    }

    /**
     * Adds catalogue CALORIE times SERVING for every row in the four meal tables on the date. For
     * example, breakfast at 95 cal with serving 2 plus lunch at 300 cal with serving 0.5 gives 190
     * + 150, returned as "340.0". A logged food missing from the catalogue makes foodDataByName
     * return "", and Float.parseFloat then throws NumberFormatException.
     */
    public String getCalories(String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // Index 0 is FOODITEM and index 2 is SERVING, following the order in createTodayTabel.
        Cursor breakCur = db.rawQuery("SELECT * FROM BREAKFAST WHERE DATE = ?", new String[]{date});
        float total = 0;

        while (breakCur.moveToNext())
        {
            //get calorie for this breakfast item
            String calValue = foodDataByName(breakCur.getString(0), "CALORIE");
            //get serving
            float serve = Float.parseFloat(breakCur.getString(2));
            //find calories
            total = total + Float.parseFloat(calValue) * serve;
        }
        breakCur.close();
        // Lunch, snacks and dinner follow the same per-row steps as breakfast and add to the same
        // running total.
        Cursor lunchCur = db.rawQuery("SELECT * FROM LUNCH WHERE DATE = ?", new String[]{date});
        while (lunchCur.moveToNext())
        {
            //get calorie for this lunch item
            String calValue = foodDataByName(lunchCur.getString(0), "CALORIE");
            //get Serving
            float serve = Float.parseFloat(lunchCur.getString(2));
            //calculate cal as per serving
            total = total + Float.parseFloat(calValue) * serve;
        }
        lunchCur.close();
        Cursor snack = db.rawQuery("SELECT * FROM SNACKS WHERE DATE = ?", new String[]{date});
        while(snack.moveToNext())
        {
            //get calorie for this snack item
            String calValue = foodDataByName(snack.getString(0), "CALORIE");
            //get serving
            float serve = Float.parseFloat(snack.getString(2));
            //find calories
            total = total + Float.parseFloat(calValue) * serve;
        }
        snack.close();
        Cursor dinner = db.rawQuery("SELECT * FROM DINNER WHERE DATE = ?", new String[]{date});
        while(dinner.moveToNext())
        {
            //get calorie for this dinner item
            String calValue = foodDataByName(dinner.getString(0), "CALORIE");
            //get serving
            float serve = Float.parseFloat(dinner.getString(2));
            //find calories
            total = total + Float.parseFloat(calValue) * serve;
        }
        dinner.close();

        // Float.toString ignores locale, unlike the formatting used by the exercise getters.
        return Float.toString(total);
    }

    /**
     * Turns the weekly goal into a daily calorie deficit at 250 per 0.25, so "0.75" gives "750".
     * Matching is by exact text, so "0.5" or any unlisted value falls back to "0".
     */
    public String getNegativeCalories()
    {
        String negC = "0";
        String pound = getUserData("GOALPERWEEK");
        if (pound.equals("0"))
        {
            negC = "0";
        }else if (pound.equals("0.25"))
        {
            negC = "250";
        }else if (pound.equals("0.50"))
        {
            negC = "500";
        }else if (pound.equals("0.75"))
        {
            negC = "750";
        }else if (pound.equals("1"))
        {
            negC = "1000";
        }

        return negC;

    }

    /**
     * Turns a numeric age into the AGE key used by the gender's table, then reads the activity
     * column for that row. For example, MALE aged 30 gives "26-40", and FEMALE aged 16 gives "16".
     * Integer.parseInt throws on non-numeric age text, and the result is "" if no row matches.
     */
    public String positiveCalories(String gen, String ag, String active)
    {
        int user_age = Integer.parseInt(ag);
        String age = "";
        StringBuffer buffer = new StringBuffer();

        // gen is compared case-sensitively. Any value other than MALE, FEMALE or OTHER leaves age
        // as "".
        if (gen.equals("MALE"))
        {
            if (user_age <= 20)
            {
                age = String.valueOf(user_age);
            } else if (user_age <= 25) {
                age = "21-25";
            } else if (user_age <= 40) {
                age = "26-40";
            } else if (user_age <= 45) {
                age = "41-45";
            } else if (user_age <= 55) {
                age = "46-55";
            } else if (user_age <= 60) {
                age = "56-60";
            } else if (user_age <= 65) {
                age = "61-65";
            } else if (user_age <= 75) {
                age = "66-75";
            } else if (user_age > 75) {
                age = "76";
            }
        } else if (gen.equals("FEMALE"))
        {
            if (user_age <= 18)
            {
                age = String.valueOf(user_age);
            } else if (user_age <= 25) {
                age = "19-25";
            } else if (user_age <= 30) {
                age = "26-30";
            } else if (user_age <= 35) {
                age = "31-35";
            } else if (user_age <= 50) {
                age = "36-50";
            } else if (user_age <= 60) {
                age = "51-60";
            } else if (user_age > 60) {
                age = "61";
            }
        } else if (gen.equals("OTHER"))
        {
            if (user_age <= 18)
            {
                age = String.valueOf(user_age);
            } else if (user_age <= 25) {
                age = "19-25";
            } else if (user_age <= 30) {
                age = "26-30";
            } else if (user_age <= 35) {
                age = "31-35";
            } else if (user_age <= 50) {
                age = "36-50";
            } else if (user_age <= 60) {
                age = "51-60";
            } else if (user_age > 60) {
                age = "61";
            }
        }

        SQLiteDatabase db = this.getWritableDatabase();

       // gen is used as the table name and active as the column name, which must be LITTLE, LIGHT,
       // MODERATE or VERY.
       Cursor cursor = db.rawQuery("SELECT "+ active +" FROM "+ gen +" WHERE AGE = ?", new String[]{age});

        while (cursor.moveToNext())
        {
            buffer.append(cursor.getString(0));

        }
        cursor.close();

        return buffer.toString();

    }



}
