/*
 * Home dashboard: a greeting, BMI, a daily calorie goal, food and exercise calories with the
 * amount remaining, a macro pie chart and the stored macro goals. onCreate computes all of this
 * once from DBHandler, using the "today" date in the "currentdate" preferences. While the screen
 * is in front, onSensorChanged turns the hardware step counter into today's steps, writes their
 * calories into today's exercise row and refreshes the exercise and remaining labels. The
 * "dateChange" flag in the "sensorDate" preferences links the two: onCreate inserts today's
 * exercise row while the flag is "true", and the next sensor event resets it and records a new
 * baseline.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SensorEventListener {

    private DBHandler database;
    SensorManager sensorManager;
    /**
     * True only between onResume and onPause; sensor events that arrive outside that window are
     * ignored.
     */
    boolean running=false;
    TextView steps;
    /**
     * Stays "0" until the first sensor event, so the remaining figure computed in onCreate starts
     * without any step calories.
     */
    String StepCountCalorie="0";

    /**
     * Today's food calories, kept so each sensor event can compute the remaining figure again
     * without another query.
     */
    String total_calories;
    float dailyGoal;
    int stepsCountToday;
    /**
     * The counter reading taken at the start of the day, read from the "lastcount" preferences;
     * today's steps are counted from it.
     */
    int lastCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        database=new DBHandler(Home.this);

        // The date used as the key for every food, exercise and chart query on this screen.
        SharedPreferences currentDate=getSharedPreferences("currentdate",Context.MODE_PRIVATE);
        String today=currentDate.getString("today","");

        steps=(TextView) findViewById(R.id.step_count);
        sensorManager= (SensorManager) getSystemService(SENSOR_SERVICE);

        TextView greetingTxtView=(TextView)findViewById(R.id.greeting_home);
        String username=database.getUserData("USERNAME");
        greetingTxtView.setText("Hi, "+username);

        // BMI is weight divided by the square of height in metres, and HEIGHT is stored in
        // centimetres. Example: 70 and 175 give 70 / 1.75² ≈ 22.857, shown as "22.9".
        float weight=Float.parseFloat(database.getUserData("WEIGHT"));
        float heightMeter=Float.parseFloat(database.getUserData("HEIGHT"))/100;
        float bmi=weight/(heightMeter*heightMeter);
        String bmiResult=String.format("%.1f",bmi);

        TextView bmiTextView=(TextView)findViewById(R.id.bmi_label);
        bmiTextView.setText(bmiResult);

        String gender=database.getUserData("GENDER");
        String age=database.getUserData("AGE");
        String activity=database.getUserData("ACTIVITY");
        // DBHandler returns these calorie figures as strings, so each one is parsed before any
        // arithmetic.
        float positiveCalories=Float.parseFloat(database.positiveCalories(gender,age,activity));
        float negativeCalories=Float.parseFloat(database.getNegativeCalories());

        String goalwt=database.getUserData("GOALWEIGHT");
        float goalWeight=Float.parseFloat(goalwt);
        float userWeight=Float.parseFloat(database.getUserData("WEIGHT"));
        // Above the goal weight the negative calories are subtracted, otherwise they are added.
        // Example: positive 2200 and negative 500 give 1700 when heavier than the goal and 2700
        // otherwise. Equal weights take the adding branch.
        if(userWeight>goalWeight) {
            dailyGoal = positiveCalories-negativeCalories;
        }
        else dailyGoal=positiveCalories+negativeCalories;
        TextView dailyGoalTxtView=(TextView)findViewById(R.id.today_goal);
        dailyGoalTxtView.setText(String.valueOf(dailyGoal));

        total_calories=database.getCalories(today);
        TextView foodCaloriesLabel=(TextView)findViewById(R.id.today_food);
        foodCaloriesLabel.setText(total_calories);

        // Remaining is goal minus food plus step calories. StepCountCalorie is still "0" here, so
        // a goal of 1700 with 1200 eaten shows "500.0" until the first step event.
        float exerciseRemainingCaloriesInitial=dailyGoal-Float.parseFloat(total_calories)+Float.parseFloat(StepCountCalorie);
        TextView TodayRemainingTxtView=(TextView)findViewById(R.id.today_remaining);
        TodayRemainingTxtView.setText(String.format("%.1f",exerciseRemainingCaloriesInitial));


        SharedPreferences sensorDatePreferences=getSharedPreferences("sensorDate",Context.MODE_PRIVATE);
        String dateChangeBoolean=sensorDatePreferences.getString("dateChange","");
        // onCreate runs before onResume registers the sensor listener, so today's exercise row is
        // inserted while the flag is still "true". The first sensor event after that resets the
        // flag.
        if(dateChangeBoolean.equals("true")){
            database.insertIntoExercise(today);
        }

        nutritionChart(today);

        TextView calorieGoalTxtView=(TextView)findViewById(R.id.calorie_goal);
        TextView proteinGoalTxtView=(TextView)findViewById(R.id.protein_goal);
        TextView fatGoalTxtView=(TextView)findViewById(R.id.fat_goal);
        TextView carbsGoalTxtView=(TextView)findViewById(R.id.carbs_goal);

        // The macro goals are percentages stored as strings in separate preference files; a goal
        // that was never set shows as just "%".
        SharedPreferences pProtein=getSharedPreferences("dailyProteinGoal",Context.MODE_PRIVATE);
        String proteinGoal=pProtein.getString("value","");

        SharedPreferences pFat=getSharedPreferences("dailyFatGoal",Context.MODE_PRIVATE);
        String fatGoal=pFat.getString("value","");

        SharedPreferences pCarbs=getSharedPreferences("dailyCarbsGoal",Context.MODE_PRIVATE);
        String carbsGoal=pCarbs.getString("value","");

        proteinGoalTxtView.setText(proteinGoal+"%");
        carbsGoalTxtView.setText(carbsGoal+"%");
        fatGoalTxtView.setText(fatGoal+"%");
        calorieGoalTxtView.setText(String.valueOf(dailyGoal));

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The task goes to the background instead of this activity finishing, so the dashboard
            // stays alive.
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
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

        if (id == R.id.nav_home) {
            // Already on the home screen.
        } else if (id == R.id.nav_goals) {

            startActivity(new Intent(Home.this,goals.class));
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_diary) {
            startActivity(new Intent(Home.this, Diary.class));
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else if (id == R.id.nav_nutrition) {
            startActivity(new Intent(Home.this,Nutrition.class));
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(Home.this,Settings.class));
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(Home.this,About.class));
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        }

        // The drawer closes for every item, including the current screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Same destination and fade transition as the drawer's Diary item, for use as a view click
     * handler.
     */
    public void DiaryLink(View source){
        Intent intent=new Intent(Home.this,Diary.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen rebuilds the activity, so onCreate recomputes the goal,
        // food totals and chart from any changes made there.
        recreate();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The step counter reports a running total rather than steps per day. The listener is
        // registered on every resume and removed in onPause.
        Sensor countSensor=sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        running=true;
        if (countSensor !=null){
            sensorManager.registerListener(this,countSensor,SensorManager.SENSOR_DELAY_UI);
        }
        else
            steps.setText("No sensor Connected");

    }

    @Override
    protected void onPause() {
        super.onPause();
        running=false;
        // Removing the listener stops new events while the screen is hidden; running=false covers
        // any event already queued.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SharedPreferences pLastCount=getSharedPreferences("lastcount",Context.MODE_PRIVATE);
        if(running){
            SharedPreferences sensorDatePreferences=getSharedPreferences("sensorDate",Context.MODE_PRIVATE);

            String dateChangeBoolean=sensorDatePreferences.getString("dateChange","");

            // On the first event after a day change, the current reading becomes the new baseline
            // and the flag goes back to "false", so later events keep counting from that baseline.
            if(dateChangeBoolean.equals("true")){

                SharedPreferences.Editor editor=sensorDatePreferences.edit();
                editor.putString("dateChange","false");
                editor.apply();

                SharedPreferences.Editor pLastCountEditor=pLastCount.edit();
                pLastCountEditor.putString("LastCount",String.valueOf(Math.round(event.values[0])));
                pLastCountEditor.apply();
            }

            String tLastcount = pLastCount.getString("LastCount", "");
            // Integer.parseInt needs a numeric LastCount; one is stored only when a day change has
            // been handled as above.
            lastCount = Integer.parseInt(tLastcount);
            // Example: a reading of 15230 with a baseline of 12000 gives 3230 steps today.
            stepsCountToday = Math.round(event.values[0]) - lastCount;
            steps.setText(String.valueOf(stepsCountToday));

            float weight = Float.parseFloat(database.getUserData("WEIGHT"));
            // Calories per step are scaled by body weight. Example: a weight of 70 gives 70 × 0.57
            // × 2.205 / 2500 ≈ 0.0352, so 3230 steps ≈ 113.7 calories.
            float caloriePerStepBurn = weight * 0.57f * 2.205f / 2500;
            StepCountCalorie = String.valueOf(stepsCountToday * caloriePerStepBurn);


            SharedPreferences currentDate=getSharedPreferences("currentdate",Context.MODE_PRIVATE);
            String today=currentDate.getString("today","");
            // Written on every event, replacing the previous step calories in today's row, so only
            // the latest total is kept.
            database.updateIntoExercise("STEPCALORIES",StepCountCalorie,today);

            TextView exerciseCaloriesLabel=(TextView) findViewById(R.id.today_exercise);

            SharedPreferences pSteps=getSharedPreferences("steps",Context.MODE_PRIVATE);
            String totalSteps=pSteps.getString("CountStep", "");

            // getExerciseCalories is called twice: once for this label and again for the remaining
            // figure below.
            exerciseCaloriesLabel.setText(database.getExerciseCalories(today,totalSteps));
            // Same formula as in onCreate, but today's exercise total from the database takes the
            // place of the step calories alone.
            float exerciseRemainingCalories=dailyGoal-Float.parseFloat(total_calories)+Float.parseFloat(database.getExerciseCalories(today,totalSteps));
            TextView TodayRemainingTxtView=(TextView)findViewById(R.id.today_remaining);
            TodayRemainingTxtView.setText(String.format("%.1f",exerciseRemainingCalories));

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Unlike the drawer entries, no fade transition is applied here.
     */
    public void goToGoals(View view){
        Intent gotoGoals=new Intent(Home.this, goals.class);
        startActivity(gotoGoals);
    }

    /**
     * Sums the macros eaten on the date across the BREAKFAST, LUNCH, SNACKS and DINNER tables and
     * draws the protein, fat and carbs shares. In each meal row, column 0 names a food whose
     * nutrient values are looked up by name, and column 2 is the amount they are multiplied by.
     * Each cursor is closed before the next meal is queried.
     */
    public void nutritionChart(String date){
        Cursor cursorBreakfast=database.getTableData("BREAKFAST",date);
        Float proteinTotal=0.0f,fatTotal=0.0f,carbsTotal=0.0f,fiberTotal=0.0f;
        while(cursorBreakfast.moveToNext()){
            String protein=database.foodDataByName(cursorBreakfast.getString(0),"PROTEIN");
            String fiber=database.foodDataByName(cursorBreakfast.getString(0),"FIBER");
            String carbs=database.foodDataByName(cursorBreakfast.getString(0),"CARBS");
            String fat=database.foodDataByName(cursorBreakfast.getString(0),"FAT");

            // Example: an amount of 2 for a food with PROTEIN "5" adds 10 to the protein total.
            proteinTotal=proteinTotal+(Float.valueOf(cursorBreakfast.getString(2))*Float.parseFloat(protein));
            fiberTotal=fiberTotal+(Float.parseFloat(cursorBreakfast.getString(2))*Float.parseFloat(fiber));
            carbsTotal=carbsTotal+(Float.parseFloat(cursorBreakfast.getString(2))*Float.parseFloat(carbs));
            fatTotal=fatTotal+(Float.parseFloat(cursorBreakfast.getString(2))*Float.parseFloat(fat));
        }
        cursorBreakfast.close();
        Cursor cursorLunch=database.getTableData("LUNCH",date);
        while(cursorLunch.moveToNext()){
            String protein=database.foodDataByName(cursorLunch.getString(0),"PROTEIN");
            String fiber=database.foodDataByName(cursorLunch.getString(0),"FIBER");
            String carbs=database.foodDataByName(cursorLunch.getString(0),"CARBS");
            String fat=database.foodDataByName(cursorLunch.getString(0),"FAT");

            proteinTotal=proteinTotal+(Float.parseFloat(cursorLunch.getString(2))*Float.parseFloat(protein));
            fiberTotal=fiberTotal+(Float.parseFloat(cursorLunch.getString(2))*Float.parseFloat(fiber));
            carbsTotal=carbsTotal+(Float.parseFloat(cursorLunch.getString(2))*Float.parseFloat(carbs));
            fatTotal=fatTotal+(Float.parseFloat(cursorLunch.getString(2))*Float.parseFloat(fat));
        }
        cursorLunch.close();
        Cursor cursorSnack=database.getTableData("SNACKS",date);
        while(cursorSnack.moveToNext()){
            String protein=database.foodDataByName(cursorSnack.getString(0),"PROTEIN");
            String fiber=database.foodDataByName(cursorSnack.getString(0),"FIBER");
            String carbs=database.foodDataByName(cursorSnack.getString(0),"CARBS");
            String fat=database.foodDataByName(cursorSnack.getString(0),"FAT");

            proteinTotal=proteinTotal+(Float.parseFloat(cursorSnack.getString(2))*Float.parseFloat(protein));
            fiberTotal=fiberTotal+(Float.parseFloat(cursorSnack.getString(2))*Float.parseFloat(fiber));
            carbsTotal=carbsTotal+(Float.parseFloat(cursorSnack.getString(2))*Float.parseFloat(carbs));
            fatTotal=fatTotal+(Float.parseFloat(cursorSnack.getString(2))*Float.parseFloat(fat));
        }
        cursorSnack.close();
        Cursor cursorDinner=database.getTableData("DINNER",date);
        while(cursorDinner.moveToNext()){
            String protein=database.foodDataByName(cursorDinner.getString(0),"PROTEIN");
            String fiber=database.foodDataByName(cursorDinner.getString(0),"FIBER");
            String carbs=database.foodDataByName(cursorDinner.getString(0),"CARBS");
            String fat=database.foodDataByName(cursorDinner.getString(0),"FAT");

            proteinTotal=proteinTotal+(Float.parseFloat(cursorDinner.getString(2))*Float.parseFloat(protein));
            fiberTotal=fiberTotal+(Float.parseFloat(cursorDinner.getString(2))*Float.parseFloat(fiber));
            carbsTotal=carbsTotal+(Float.parseFloat(cursorDinner.getString(2))*Float.parseFloat(carbs));
            fatTotal=fatTotal+(Float.parseFloat(cursorDinner.getString(2))*Float.parseFloat(fat));
        }
        cursorDinner.close();

        PieChart pieChart=(PieChart)findViewById(R.id.pie_chart_home);
        pieChart.setHoleRadius(20f);
        pieChart.setUsePercentValues(true);

        Description description=new Description();
        description.setText("Percentage Macro Consumed");
        description.setTextColor(Color.WHITE);
        pieChart.setDescription(description);

        // The shares are taken of protein plus fat plus carbs. Example: totals of 30, 20 and 50
        // give 30%, 20% and 50%.
        Float totalMacro=carbsTotal+fatTotal+proteinTotal;
        Float proteinPercent=(proteinTotal/totalMacro)*100;
        Float fatPercent=(fatTotal/totalMacro)*100;
        Float fiberPercent=(fiberTotal/totalMacro)*100;
        Float carbsPercent=(carbsTotal/totalMacro)*100;

        List<PieEntry> pieEntries=new ArrayList<>();
        // With nothing eaten the total is 0, each share is 0/0 = NaN, and NaN > 0 is false, so no
        // slice is added. A macro whose total is zero is left out the same way.
        if(proteinPercent>0){
            pieEntries.add(new PieEntry(proteinPercent,"Protein"));
        }
        if(fatPercent>0){
            pieEntries.add(new PieEntry(fatPercent,"Fat"));
        }
        if(carbsPercent>0){
            pieEntries.add(new PieEntry(carbsPercent,"Carbohydrates"));
        }
        PieDataSet dataSet=new PieDataSet(pieEntries,"");
        PieData data=new PieData(dataSet);
        pieChart.setData(data);

        pieChart.animateXY(1000,1000);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        dataSet.setValueTextSize(20f);
    }

    public void goToNutrition(View view){
        startActivity(new Intent(Home.this,Nutrition.class));
    }

    public void topBarSettings(View view){
        Intent gotoTopBarSettings=new Intent(Home.this, Settings.class);
        startActivity(gotoTopBarSettings);
    }
}
