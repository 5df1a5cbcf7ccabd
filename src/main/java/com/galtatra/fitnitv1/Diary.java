/*
 * Shows the daily calorie diary for one date: a goal derived from the stored profile, the food and
 * exercise calories, the remaining balance and an item count for each meal. onCreate fills every
 * view for the date stored as today and copies that date into the sDate preference under
 * searchDate, which meal screens such as Dinner read. The calendar dialog opened from
 * Calendarfunction reports back through applyTexts, which stores the picked date there and
 * recomputes the same figures for it. The drawer, the back button and the click handlers move to
 * the other screens.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class Diary extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,CalenderFetch.calendarDialogListener {

    /**
     * Opened in onCreate; applyTexts closes it and replaces it with a new instance before querying
     * the picked date.
     */
    DBHandler database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        Toolbar toolbar = findViewById(R.id.toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        // Today's date as kept in the currentdate preference, or an empty string if nothing was
        // stored; every query below uses it as the lookup date.
        SharedPreferences sharedPreferences = getSharedPreferences("currentdate",Context.MODE_PRIVATE);
        String currentDate = sharedPreferences.getString("today","");

        // searchDate is reset to today each time the diary is created. Dinner's back press starts
        // Diary anew, so returning from a meal screen brings the meal screens back to today rather
        // than to a date picked earlier.
        SharedPreferences sharedPreferences1 = getSharedPreferences("sDate",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences1.edit();
        editor.putString("searchDate",currentDate);
        editor.apply();

        database = new DBHandler(this);

        // positiveCalories, getNegativeCalories, GOALWEIGHT and WEIGHT are parsed with
        // Float.parseFloat. Each must be a numeric string, or onCreate throws before the goal is
        // shown.
        String gender = database.getUserData("GENDER");
        String age = database.getUserData("AGE");
        String activity = database.getUserData("ACTIVITY");
        String posCalories = database.positiveCalories(gender,age,activity);
        float AdjustCal = Float.parseFloat(posCalories);
        String negativeCal = database.getNegativeCalories();
        float negCalor = Float.parseFloat(negativeCal);
        String goalWeight = database.getUserData("GOALWEIGHT");
        float goalWeight2 = Float.parseFloat(goalWeight);
        String weight = database.getUserData("WEIGHT");
        float userWeight = Float.parseFloat(weight);
        float finalGoal;


        // The adjustment is subtracted when the current weight is above the goal weight, and added
        // otherwise, including when the two are equal. For example, 2000 and 500 give 1500 with
        // weight 80 and goal 70, and give 2500 with weight 60.
        if (userWeight>goalWeight2){
            finalGoal = AdjustCal - negCalor;
        }
        else{
            finalGoal = AdjustCal + negCalor;
        }

        TextView todayDiaryGoalCalorie = findViewById(R.id.today_goal_diary);
        // String.valueOf on a float keeps at least one decimal, so 1500 shows as 1500.0.
        todayDiaryGoalCalorie.setText(String.valueOf(finalGoal));

        // The food total is shown as returned and also parsed below, so getCalories must return a
        // numeric string even for a day with nothing eaten.
        String calories = database.getCalories(currentDate);
        TextView todayDiaryFoodCalorie = findViewById(R.id.today_food_diary);
        todayDiaryFoodCalorie.setText(calories);

        TextView todayDiaryExerciseCalorie = findViewById(R.id.today_exercise_diary);
        SharedPreferences sharedPreferences2 = getSharedPreferences("steps",Context.MODE_PRIVATE);
        // The step count saved under steps/CountStep, or an empty string if none. It is passed
        // with the date to getExerciseCalories, which this method calls three times with the same
        // arguments.
        String countStep = sharedPreferences2.getString("CountStep","");
        todayDiaryExerciseCalorie.setText(database.getExerciseCalories(currentDate,countStep));

        float todayRemaining;
        // Remaining is goal minus food plus exercise: a 1500 goal, 1200 eaten and 300 burned leave
        // 600.
        todayRemaining = finalGoal - Float.parseFloat(calories) + Float.parseFloat(database.getExerciseCalories(currentDate,countStep));

        TextView todayRemainingCalorie = findViewById(R.id.today_remaining_diary);

        // %.1f uses the default locale, so 600 prints as 600.0, or as 600,0 where a comma is the
        // decimal separator.
        todayRemainingCalorie.setText(String.format("%.1f", todayRemaining));

        TextView breakfastItems = findViewById(R.id.breakfast_items);
        // Items are counted by stepping the cursor row by row, and each cursor is closed right
        // after counting. The same pattern repeats for the four meal tables.
        Cursor breakfastData = database.getTableData("BREAKFAST", currentDate);
        int breakfastCount = 0;
        while (breakfastData.moveToNext())
        {
            breakfastCount++;
        }
        breakfastData.close();
        breakfastItems.setText(String.valueOf(breakfastCount) + " items");

        TextView lunchItems = findViewById(R.id.lunch_items);
        Cursor lunchData = database.getTableData("LUNCH", currentDate);
        int lunchCount = 0;
        while (lunchData.moveToNext())
        {
            lunchCount++;
        }
        lunchData.close();
        lunchItems.setText(String.valueOf(lunchCount) + " items");

        TextView snacksItems = findViewById(R.id.snacks_items);
        Cursor snacksData = database.getTableData("SNACKS", currentDate);
        int snacksCount = 0;
        while (snacksData.moveToNext())
        {
            snacksCount++;
        }
        snacksData.close();
        snacksItems.setText(String.valueOf(snacksCount) + " items");


        TextView dinnerItems = findViewById(R.id.dinner_items);
        Cursor dinnerData = database.getTableData("DINNER", currentDate);
        int dinnerCount = 0;
        while (dinnerData.moveToNext())
        {
            dinnerCount++;
        }
        dinnerData.close();
        dinnerItems.setText(String.valueOf(dinnerCount) + " items");

        TextView calorieItem = findViewById(R.id.calorie_item);

        // The exercise figure is fetched again for the summary card, with Cal Burned appended.
        calorieItem.setText(database.getExerciseCalories(currentDate,countStep) + " Cal Burned");

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only a later press leaves, and it starts Home as a new
        // activity instead of finishing this one.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Intent i = new Intent(this,Home.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.diary, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed here without any action; other items fall through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each entry starts its screen with a fade. nav_diary starts nothing, but the drawer still
        // closes below.
        if (id == R.id.nav_home) {
            Intent i = new Intent(this,Home.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else if (id == R.id.nav_goals) {
            Intent i = new Intent(this,goals.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_diary) {

        } else if (id == R.id.nav_nutrition) {
            Intent i = new Intent(this,Nutrition.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_settings) {
            Intent i = new Intent(this,Settings.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_about) {
            Intent i = new Intent(this,About.class);
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        }

        // Closing the drawer and returning true happen for every item, so the tapped entry is
        // shown as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The meal row handlers open the matching meal screen without a transition override. Dinner,
     * for one, then reads the date stored under searchDate.
     */
    public void onClickBreakfast(View view){
        Intent breakfast = new Intent(this,Breakfast.class);
        startActivity(breakfast);
    }
    public void onClickLunch(View view){
        Intent lunch = new Intent(this,Lunch.class);
        startActivity(lunch);
    }
    public void onClickSnacks(View view){
        Intent snacks = new Intent(this,Snacks.class);
        startActivity(snacks);
    }
    public void onClickDinner(View view){
        Intent dinner = new Intent(this,Dinner.class);
        startActivity(dinner);
    }

    public void Calendarfunction(View view) {
        // The calendar dialog is seeded with today's date from the currentdate preference, not
        // with the date currently stored under searchDate.
        SharedPreferences sharedPreferences = getSharedPreferences("currentdate",Context.MODE_PRIVATE);
        String currentDate = sharedPreferences.getString("today","");
        CalenderFetch frag = new CalenderFetch(currentDate);
        frag.show(getSupportFragmentManager(),"calendar");

    }

    @Override
    public void applyTexts(String FrontDate, String BackendDate) {
        // FrontDate is only displayed. BackendDate is the form stored under searchDate and used
        // for every lookup below.
        TextView displayDate = findViewById(R.id.current_date);
        displayDate.setText(FrontDate);

        SharedPreferences sharedPreferences = getSharedPreferences("sDate",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("searchDate",BackendDate);
        editor.apply();

        // Reading back right after apply returns BackendDate, because apply updates the in-memory
        // preferences at once and writes to disk later.
        String currentDate = sharedPreferences.getString("searchDate","");

        // The helper is closed and a fresh one opened before querying the new date.
        database.close();
        database = new DBHandler(this);

        String gender = database.getUserData("GENDER");
        String age = database.getUserData("AGE");
        String activity = database.getUserData("ACTIVITY");
        String posCalories = database.positiveCalories(gender,age,activity);
        float AdjustCal = Float.parseFloat(posCalories);
        String negativeCal = database.getNegativeCalories();
        float negCalor = Float.parseFloat(negativeCal);
        String goalWeight = database.getUserData("GOALWEIGHT");
        float goalWeight2 = Float.parseFloat(goalWeight);
        String weight = database.getUserData("WEIGHT");
        float userWeight = Float.parseFloat(weight);
        float finalGoal;


        // From here on the figures follow the same rules as onCreate, only keyed by the picked
        // date instead of today.
        if (userWeight>goalWeight2){
            finalGoal = AdjustCal - negCalor;
        }
        else{
            finalGoal = AdjustCal + negCalor;
        }

        TextView todayDiaryGoalCalorie = findViewById(R.id.today_goal_diary);
        todayDiaryGoalCalorie.setText(String.valueOf(finalGoal));

        String calories = database.getCalories(currentDate);
        TextView todayDiaryFoodCalorie = findViewById(R.id.today_food_diary);
        todayDiaryFoodCalorie.setText(calories);

        TextView todayDiaryExerciseCalorie = findViewById(R.id.today_exercise_diary);
        SharedPreferences sharedPreferences2 = getSharedPreferences("steps",Context.MODE_PRIVATE);
        String countStep = sharedPreferences2.getString("CountStep","");
        todayDiaryExerciseCalorie.setText(database.getExerciseCalories(currentDate,countStep));

        float todayRemaining;
        todayRemaining = finalGoal - Float.parseFloat(calories) + Float.parseFloat(database.getExerciseCalories(currentDate,countStep));

        TextView todayRemainingCalorie = findViewById(R.id.today_remaining_diary);

        todayRemainingCalorie.setText(String.format("%.1f", todayRemaining));

        TextView breakfastItems = findViewById(R.id.breakfast_items);
        Cursor breakfastData = database.getTableData("BREAKFAST", currentDate);
        int breakfastCount = 0;
        while (breakfastData.moveToNext())
        {
            breakfastCount++;
        }
        breakfastData.close();
        breakfastItems.setText(String.valueOf(breakfastCount) + " items");

        TextView lunchItems = findViewById(R.id.lunch_items);
        Cursor lunchData = database.getTableData("LUNCH", currentDate);
        int lunchCount = 0;
        while (lunchData.moveToNext())
        {
            lunchCount++;
        }
        lunchData.close();
        lunchItems.setText(String.valueOf(lunchCount) + " items");

        TextView snacksItems = findViewById(R.id.snacks_items);
        Cursor snacksData = database.getTableData("SNACKS", currentDate);
        int snacksCount = 0;
        while (snacksData.moveToNext())
        {
            snacksCount++;
        }
        snacksData.close();
        snacksItems.setText(String.valueOf(snacksCount) + " items");


        TextView dinnerItems = findViewById(R.id.dinner_items);
        Cursor dinnerData = database.getTableData("DINNER", currentDate);
        int dinnerCount = 0;
        while (dinnerData.moveToNext())
        {
            dinnerCount++;
        }
        dinnerData.close();

        dinnerItems.setText(String.valueOf(dinnerCount) + " items");

        TextView calorieItem = findViewById(R.id.calorie_item);

        calorieItem.setText(database.getExerciseCalories(currentDate,countStep) + " Cal Burned");

    }

    /**
     * Exercise and the toolbar settings shortcut open their screens with a fade, like the drawer
     * entries.
     */
    public void goToExercise(View view) {
        Intent exercise = new Intent(this,Exercise.class);
        startActivity(exercise);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    public void settingstoolbar(View view) {
        Intent settings = new Intent(this,Settings.class);
        startActivity(settings);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    public void recyclerView() {
    }
}
