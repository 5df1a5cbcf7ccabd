/*
 * Shows the macronutrient totals for a chosen date. nutritionChart reads that date's BREAKFAST,
 * LUNCH, SNACKS and DINNER entries through DBHandler. For each entry it multiplies the food's
 * per-serving protein, fiber, carbs and fat by the logged serving count, then draws the sums as a
 * pie chart and four gram labels. The date comes from the "searchDate" key in the "sDate"
 * preferences: onCreate reads it on launch, and applyTexts overwrites it when the calendar dialog
 * returns a new date. The navigation drawer opens the app's other screens.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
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

/**
 * Acts as both the drawer's item listener and the calendar dialog's callback target, so
 * CalenderFetch can hand the picked date back to this activity.
 */
public class Nutrition extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        CalenderFetch.calendarDialogListener {

    /**
     * Opened in onCreate, and nutritionChart relies on it being set before its first call.
     */
    DBHandler database;
    private int dateIncrementer = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();

        // Passing null clears the tint, so the menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        SharedPreferences sDate = getSharedPreferences("sDate", Context.MODE_PRIVATE);

        database = new DBHandler(this);

        // An empty string is passed when no date has been stored yet, and DBHandler decides what
        // that query returns.
        nutritionChart(sDate.getString("searchDate",""));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nutrition, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without opening anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each destination opens as a new activity with a fade, and this activity does not call
        // finish() when doing so.
        if (id == R.id.nav_home) {
            startActivity(new Intent(Nutrition.this,Home.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.nav_goals) {
            startActivity(new Intent(Nutrition.this,goals.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.nav_diary) {
            startActivity(new Intent(Nutrition.this,Diary.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.nav_nutrition) {
            // Already on this screen
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(Nutrition.this,Settings.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(Nutrition.this,About.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        // The drawer closes for every item, including the current screen, and returning true marks
        // the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Each meal loop reads column 0 as the food name and column 2 as the serving count, then looks
     * up the per-serving nutrient values by name. For example, a row with servings "1.5" and a
     * food whose PROTEIN is "10" adds 15 to proteinValue. Float.valueOf throws
     * NumberFormatException on a non-numeric string and NullPointerException if a lookup returns
     * null, which ends the method before the chart is drawn.
     */
    public void nutritionChart(String currentDate) {

        Cursor tableData = database.getTableData("BREAKFAST", currentDate);
        // The totals start at zero and accumulate across all four meals, so a date with no entries
        // leaves every total at zero.
        Float proteinValue = 0.0f;
        Float fiberValue = 0.0f;
        Float carbsValue = 0.0f;
        Float fatValue = 0.0f;

        while (tableData.moveToNext()) {
            String foodName = tableData.getString(0);
            String proteinVal = database.foodDataByName(foodName, "PROTEIN");
            String fiberVal = database.foodDataByName(foodName,"FIBER");
            String carbVal = database.foodDataByName(foodName,"CARBS");
            String fatVal = database.foodDataByName(foodName, "FAT");
            proteinValue = proteinValue + Float.valueOf(tableData.getString(2)) * Float.valueOf(proteinVal);
            fiberValue = fiberValue + Float.valueOf(tableData.getString(2)) * Float.valueOf(fiberVal);
            carbsValue = carbsValue + Float.valueOf(tableData.getString(2)) * Float.valueOf(carbVal);
            fatValue = fatValue + Float.valueOf(tableData.getString(2)) * Float.valueOf(fatVal);
        }
        // Each cursor is closed before the next meal's query is opened.
        tableData.close();

        Cursor tableDataLunch = database.getTableData("LUNCH", currentDate);
        while (tableDataLunch.moveToNext()) {
            String foodNameLunch = tableDataLunch.getString(0);
            String proteinValLunch = database.foodDataByName(foodNameLunch,"PROTEIN");
            String fiberValLunch = database.foodDataByName(foodNameLunch,"FIBER");
            String carbValLunch = database.foodDataByName(foodNameLunch,"CARBS");
            String fatValLunch = database.foodDataByName(foodNameLunch,"FAT");
            proteinValue = proteinValue + Float.valueOf(tableDataLunch.getString(2)) * Float.valueOf(proteinValLunch);
            fiberValue = fiberValue + Float.valueOf(tableDataLunch.getString(2)) * Float.valueOf(fiberValLunch);
            carbsValue = carbsValue + Float.valueOf(tableDataLunch.getString(2)) * Float.valueOf(carbValLunch);
            fatValue = fatValue + Float.valueOf(tableDataLunch.getString(2)) * Float.valueOf(fatValLunch);
        }
        tableDataLunch.close();

        Cursor tableDataSnacks = database.getTableData("SNACKS", currentDate);
        while(tableDataSnacks.moveToNext()) {
            String foodNameSnacks = tableDataSnacks.getString(0);
            String proteinValSnacks = database.foodDataByName(foodNameSnacks,"PROTEIN");
            String fiberValSnacks = database.foodDataByName(foodNameSnacks,"FIBER");
            String carbValSnacks = database.foodDataByName(foodNameSnacks,"CARBS");
            String fatValSnacks = database.foodDataByName(foodNameSnacks,"FAT");
            proteinValue = proteinValue + Float.valueOf(tableDataSnacks.getString(2)) * Float.valueOf(proteinValSnacks);
            fiberValue = fiberValue + Float.valueOf(tableDataSnacks.getString(2)) * Float.valueOf(fiberValSnacks);
            carbsValue = carbsValue + Float.valueOf(tableDataSnacks.getString(2)) * Float.valueOf(carbValSnacks);
            fatValue = fatValue + Float.valueOf(tableDataSnacks.getString(2)) * Float.valueOf(fatValSnacks);
        }
        tableDataSnacks.close();

        Cursor tableDataDinner = database.getTableData("DINNER", currentDate);
        while (tableDataDinner.moveToNext()) {
            String foodNameDinner = tableDataDinner.getString(0);
            String proteinValDinner = database.foodDataByName(foodNameDinner,"PROTEIN");
            String fiberValDinner = database.foodDataByName(foodNameDinner,"FIBER");
            String carbValDinner = database.foodDataByName(foodNameDinner,"CARBS");
            String fatValDinner = database.foodDataByName(foodNameDinner,"FAT");
            proteinValue = proteinValue + Float.valueOf(tableDataDinner.getString(2)) * Float.valueOf(proteinValDinner);
            fiberValue = fiberValue + Float.valueOf(tableDataDinner.getString(2)) * Float.valueOf(fiberValDinner);
            carbsValue = carbsValue + Float.valueOf(tableDataDinner.getString(2)) * Float.valueOf(carbValDinner);
            fatValue = fatValue + Float.valueOf(tableDataDinner.getString(2)) * Float.valueOf(fatValDinner);
        }
        tableDataDinner.close();

        PieChart pieChart = (PieChart) findViewById(R.id.pie_chart_nutrition);
        pieChart.setHoleRadius(20f);
        Description description = new Description();
        description.setText("Percentage Macro Consumed");
        description.setTextColor(Color.WHITE);
        description.setTextSize(10);
        pieChart.setDescription(description);
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setEntryLabelColor(Color.WHITE);
        // Percentages use only protein, fat and carbs, so fiber shows in its gram label but not in
        // the chart. For example, 20 g protein, 10 g fat and 70 g carbs give a total of 100 and
        // slices of 20, 10 and 70 percent.
        Float total = carbsValue+fatValue+proteinValue;
        // When total is 0 these float divisions give NaN rather than throwing.
        Float proteinPercent = proteinValue/total*100;
        Float fatPercent = fatValue/total*100;
        Float fiberPercent = fiberValue/total*100;
        Float carbsPercent = carbsValue/total*100;
        List<PieEntry> pieEntries = new ArrayList<>();
        // Slices are only added for a positive total, so a day with nothing logged shows an empty
        // chart instead of NaN slices.
        if (total > 0) {
            pieEntries.add(new PieEntry(proteinPercent, "Protein"));
            pieEntries.add(new PieEntry(fatPercent, "Fat"));
            pieEntries.add(new PieEntry(carbsPercent, "Carbohydrates"));
        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        PieData pieData = new PieData(pieDataSet);
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        pieDataSet.setValueTextSize(20);
        // setData replaces whatever the chart showed for the previous date, and the animation
        // replays on every redraw.
        pieChart.setData(pieData);
        pieChart.animateXY(1000, 1000);

        // Labels show the raw gram totals with two decimals, so 12.5 becomes "12.50g", formatted
        // in the device's default locale.
        TextView proteinVal = (TextView) findViewById(R.id.protein_fetch);
        proteinVal.setText((String.format("%.2f", proteinValue)) + "g");
        TextView fatVal = (TextView) findViewById(R.id.fat_fetch);
        fatVal.setText((String.format("%.2f", fatValue)) + "g");
        TextView carbsVal = (TextView) findViewById(R.id.carbs_fetch);
        carbsVal.setText((String.format("%.2f", carbsValue)) + "g");
        TextView fiberVal = (TextView) findViewById(R.id.fiber_fetch);
        fiberVal.setText((String.format("%.2f", fiberValue)) + "g");


    }

    /**
     * Runs from a view click. It reads "today" from the "currentdate" preferences, which is empty
     * if never stored, and passes it to the calendar dialog shown under the tag "calendar".
     */
    public void Calendarfunction(View view) {
        SharedPreferences currentdate = getSharedPreferences("currentdate", Context.MODE_PRIVATE);
        String currentDate =  currentdate.getString("today", "");

        DialogFragment dialogFragment = new CalenderFetch(currentDate);
        dialogFragment.show(getSupportFragmentManager(), "calendar");
    }

    /**
     * Calendar dialog callback. It shows the styled date and stores searchDate under "sDate", so
     * onCreate here and any screen reading that key pick up the new date. It then redraws the
     * chart from the argument directly, so the redraw does not wait for the asynchronous apply()
     * write.
     */
    @Override
    public void applyTexts(String styledDate, String searchDate) {
        TextView date = (TextView) findViewById(R.id.calender_date);
        date.setText(styledDate);
        SharedPreferences sdate = getSharedPreferences("sDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor sDate = sdate.edit();
        sDate.putString("searchDate", searchDate);
        sDate.apply();
        nutritionChart(searchDate);
    }

    /**
     * Opens Settings without a transition animation and without finishing this screen.
     */
    public void topBarSettin(View view) {
        startActivity(new Intent(Nutrition.this, Settings.class));
    }
}
