/*
 * Shows the user's weight goals, activity level and daily macro split, and lets the user edit
 * them. Weights, weekly goal and activity come from DBHandler user data under the keys WEIGHT,
 * GOALWEIGHT, GOALPERWEEK and ACTIVITY. The starting weight and the three macro percentages come
 * from SharedPreferences files. Edit handlers open dialogs, and the dialogs call back into the
 * listener methods, which write the new value to the database and then re-read it to refresh the
 * label. Macro percentages are edited in macroPercent, which returns by starting a new instance of
 * this screen, so onCreate reads the saved values again.
 */
package com.galtatra.fitnitv1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * The three dialog listener interfaces are how Goalitems, WeeklyGoalDialog and ActivityLevelDialog
 * hand the user's input back to this activity.
 */
public class goals extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        Goalitems.goalDialogListener, WeeklyGoalDialog.weeklygoalDialogListener, ActivityLevelDialog.activityDialogListener{

    /**
     * Created in onCreate and used by every dialog callback, so the callbacks rely on onCreate
     * having run first.
     */
    DBHandler database;
    TextView startingWeight;
    TextView currentWeight;
    TextView goalWeight;
    TextView weeklyGoal;
    TextView activityLevel;
    TextView protein;
    TextView carbs;
    TextView fat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goals);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        //Get DrawerLayout setting and add drawermenu to it
        //*Get NavigationView and link it to setItemListener
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setItemIconTintList(null);

        navigationView.setNavigationItemSelectedListener(this);

        // The starting weight is kept only in SharedPreferences, not in the database. If it was
        // never stored, the empty default makes the label read just "kg".
        SharedPreferences getStarting = getSharedPreferences("StartingWeight",MODE_PRIVATE);
        String startingWTemp = getStarting.getString("weight", "");

        startingWeight = (TextView)this.findViewById(R.id.starting_weight);
        currentWeight = (TextView)this.findViewById(R.id.current_weight);
        goalWeight = (TextView)this.findViewById(R.id.goal_weight);
        weeklyGoal = (TextView)this.findViewById(R.id.weekly_goal);
        activityLevel = (TextView)this.findViewById(R.id.activity_level);
        protein = (TextView)this.findViewById(R.id.protein_level);
        carbs = (TextView)this.findViewById(R.id.Carbs_level);
        fat = (TextView)this.findViewById(R.id.fat_level);

        // The labels are looked up before any values are read, because each value is written
        // straight into its label.
        database = new DBHandler(this);
        startingWeight.setText(startingWTemp+ "kg");
        // The unit is appended as plain text, so a stored WEIGHT of "80" is shown as "80kg".
        currentWeight.setText(database.getUserData("WEIGHT") + "kg");
        goalWeight.setText(database.getUserData("GOALWEIGHT") + "kg");
        weeklyGoal.setText(database.getUserData("GOALPERWEEK")+ "kg/week");

        // Maps the stored activity code to display text. Any code other than these four leaves the
        // label with its layout text. applyActivityDialogTexts repeats this mapping, so a change
        // must be made in both places.
        String temp = database.getUserData("ACTIVITY");
        if (temp.equals("LITTLE")){
            activityLevel.setText("No Exercise");
        }
        else if (temp.equals("LIGHT")){
            activityLevel.setText("Lightly Active");
        }
        else if (temp.equals("MODERATE")){
            activityLevel.setText("Moderately Active");
        }
        else if (temp.equals("VERY")){
            activityLevel.setText("Very Active");
        }

        // Each macro percentage lives in its own preferences file under the key "value". These
        // files are written by macroPercent.Done.
        SharedPreferences getDailyProtein = getSharedPreferences("dailyProteinGoal",MODE_PRIVATE);
        SharedPreferences getDailyFat = getSharedPreferences("dailyFatGoal",MODE_PRIVATE);
        SharedPreferences getDailyCarbs = getSharedPreferences("dailyCarbsGoal",MODE_PRIVATE);

        String proteinTemp = getDailyProtein.getString("value","");
        String fatTemp = getDailyFat.getString("value","");
        String carbsTemp = getDailyCarbs.getString("value","");

        // A stored "30" is shown as "30%". No value is checked here; the check that they sum to
        // 100 happens in macroPercent.
        protein.setText(proteinTemp+ "%");
        carbs.setText(carbsTemp+ "%");
        fat.setText(fatTemp+"%");
    }


    /**
     * Closes the drawer if it is open. Otherwise it starts Home with a fade instead of finishing,
     * so this activity is not popped.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Intent intent = new Intent(goals.this, Home.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.goals, menu);
        return true;
    }

    /**
     * The settings action is marked handled but does nothing; every other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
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
            Intent goHome = new Intent(this, Home.class);
            startActivity(goHome);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else if (id == R.id.nav_goals) {

        } else if (id == R.id.nav_diary) {
            Intent goDiary = new Intent(this,Diary.class);
            startActivity(goDiary);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_nutrition) {
            Intent goNutrition = new Intent(this,Nutrition.class);
            startActivity(goNutrition);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_settings) {
            Intent goSettings = new Intent(this,Settings.class);
            startActivity(goSettings);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        } else if (id == R.id.nav_about) {
            Intent goAbout = new Intent(this,About.class);
            startActivity(goAbout);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The title passed to Goalitems is the same string applyTexts compares against. Renaming it in
     * one place only would make the update silently do nothing.
     */
    public void onCurrentWeight(View v){
        FragmentManager fm = getSupportFragmentManager();
        Goalitems cw_changer = new Goalitems("New Current Weight");
        cw_changer.show(fm, "dialog");
    }

    public void onGoalWeight(View v){
        FragmentManager fm = getSupportFragmentManager();
        Goalitems gw_changer = new Goalitems("New Goal Weight");
        gw_changer.show(fm, "dialog");
    }

    /**
     * The result comes back through applyWeeklyGoalTexts.
     */
    public void onWeeklyGoal(View v){
        FragmentManager fm = getSupportFragmentManager();
        WeeklyGoalDialog wg_changer = new WeeklyGoalDialog();
        wg_changer.show(fm, "dialog");
    }

    /**
     * The chosen level comes back through applyActivityDialogTexts as an activity code.
     */
    public void onActivityLevel(View v){
        FragmentManager fm = getSupportFragmentManager();
        ActivityLevelDialog al_changer = new ActivityLevelDialog();
        al_changer.show(fm, "dialog");
    }

    /**
     * Picks the database key from the dialog title. The label is refreshed from the database
     * rather than from newWeight, so it shows what was actually stored. A title that matches
     * neither string changes nothing.
     */
    @Override
    public void applyTexts(String newWeight, String title) {
        if (title.equals("New Current Weight")){
            database.updateUserData("WEIGHT",newWeight);
            currentWeight.setText(database.getUserData("WEIGHT")+ "kg");
        }
        else if (title.equals("New Goal Weight")){
            database.updateUserData("GOALWEIGHT",newWeight);
            goalWeight.setText(database.getUserData("GOALWEIGHT")+ "kg");
        }

    }

    @Override
    public void applyWeeklyGoalTexts(String newGoal) {
        // Writes first and then reads back, so the label shows the stored value, e.g.
        // "0.5kg/week".
        database.updateUserData("GOALPERWEEK",newGoal);
        weeklyGoal.setText(database.getUserData("GOALPERWEEK")+ "kg/week");
    }

    @Override
    public void applyActivityDialogTexts(String newActivity) {
        database.updateUserData("ACTIVITY",newActivity);
        String temp = database.getUserData("ACTIVITY");
        if (temp.equals("LITTLE")){
            activityLevel.setText("No Exercise");
        }
        else if (temp.equals("LIGHT")){
            activityLevel.setText("Lightly Active");
        }
        else if (temp.equals("MODERATE")){
            activityLevel.setText("Moderately Active");
        }
        else if (temp.equals("VERY")){
            activityLevel.setText("Very Active");
        }
    }

    /**
     * Opens the macro editor without finishing this activity. The editor comes back by starting a
     * new goals instance.
     */
    public void gotoMacroPercent(View v){
        Intent gomacro = new Intent(this,macroPercent.class);
        startActivity(gomacro);
    }



    /**
     * Uses the fully qualified name of the Settings activity.
     */
    public void topBarSetting(View v){
        Intent goSetting = new Intent(this,com.galtatra.fitnitv1.Settings.class);
        startActivity(goSetting);
    }


}
