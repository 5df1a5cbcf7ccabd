/*
 * Runs end-to-end checks on the app's screens under Robolectric. Most tests sign up through the
 * launcher, agreement, profile, BMI and plan screens using the AppTest helpers. Each then drives
 * one feature by typing, clicking and choosing spinner positions, and asserts on the text shown,
 * toasts, shared preferences and DBHandler queries. Robolectric gives each test fresh app data, so
 * every test that needs a profile creates its own. next reads only the activity started last, so
 * each click is checked before the next click happens.
 */
package com.galtatra.fitnitv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.util.Calendar;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

public class JobsTest extends AppTest {

    /** Picks a day on the calendar dialog, as a tap on it does. */
    static void pickDate(AlertDialog calendar, int year, int month, int day) throws Exception {
        // CalendarView keeps its date listener inside a private delegate, so reflection fetches
        // the listener and calls it directly. The month is zero-based, as in Calendar, so 11 means
        // December.
        CalendarView view = calendar.findViewById(R.id.calendarView);
        Field delegateField = CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(view);
        Field listenerField = delegate.getClass().getDeclaredField("mOnDateChangeListener");
        listenerField.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listenerField.get(delegate)).onSelectedDayChange(view, year, month, day);
        idle(10);
    }

    /**
     * The stored date key is the one-based month, then the day, both unpadded, then the last two
     * digits of the year zero-padded, joined by underscores; the log calls below use this same
     * form. The launcher's text is checked first, and then 1100 ms of looper time pass before the
     * started activity is read.
     */
    @Test
    public void launcherStoresTodayAndOpensTheAgreement() {
        intro launcher = open(intro.class);
        assertEquals("GALTATRA", text(launcher, R.id.intro_galtatra));
        idle(1100);
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "_" + now.get(Calendar.DAY_OF_MONTH) + "_"
                + String.format("%02d", now.get(Calendar.YEAR) % 100), today(launcher));
        next(launcher, UserAgreement.class);
    }

    /**
     * profileForm has already accepted the agreement, so a fresh agreement screen goes straight on
     * to the profile form.
     */
    @Test
    public void acceptedAgreementIsSkippedNextTime() {
        profileForm();
        UserAgreement again = open(UserAgreement.class);
        next(again, MainActivity.class);
    }

    /**
     * An empty form is refused with a toast. Spinner positions 1 and 2 are stored as FEMALE and
     * LIGHT. The SQL expression joins the user columns with '|' so that one query checks all of
     * them. The day's calorie total starts at 0.0.
     */
    @Test
    public void profileIsSavedAndTheBmiScreenOpens() {
        MainActivity form = profileForm();
        click(form, "NEXT");
        assertEquals("Enter All Details", ShadowToast.getTextOfLatestToast());
        type(form, R.id.enter_username, "Asha");
        type(form, R.id.enter_age, "30");
        type(form, R.id.enter_weight, "80");
        type(form, R.id.enter_height, "180");
        select(form.findViewById(R.id.gender_spinner), 1);
        select(form.findViewById(R.id.activity_spinner), 2);
        click(form, "NEXT");
        DBHandler database = new DBHandler(form);
        assertEquals("Asha|30|FEMALE|80|180|LIGHT", database.getUserData("USERNAME || '|' || AGE || '|' || GENDER"
                + " || '|' || WEIGHT || '|' || HEIGHT || '|' || ACTIVITY"));
        assertEquals("1900", database.positiveCalories("FEMALE", "30", "LIGHT"));
        assertEquals("0.0", database.getCalories(today(form)));
        next(form, MainActivitytwo.class);
    }

    /**
     * BMI for 80 kg at 180 cm is 80 / (1.8 × 1.8) = 80 / 3.24 = 24.69, shown as 24.7. The asserted
     * range equals 19 × 3.24 = 61.56 and 23 × 3.24 = 74.52, each rounded to one decimal.
     */
    @Test
    public void bmiScreenShowsTheRangeAndSavesTheTarget() {
        MainActivitytwo bmi = createProfile(0, "30", "80", "180", 3);
        assertEquals("24.7", text(bmi, R.id.your_bmi));
        assertEquals("Normal", text(bmi, R.id.weight_category));
        assertEquals("61.6kg", text(bmi, R.id.weight_low));
        assertEquals("74.5kg", text(bmi, R.id.weight_high));
        click(bmi, "NEXT");
        assertEquals("Enter target weight", ShadowToast.getTextOfLatestToast());
        type(bmi, R.id.target_weight, "70");
        click(bmi, "NEXT");
        DBHandler database = new DBHandler(bmi);
        assertEquals("70", database.getUserData("GOALWEIGHT"));
        assertEquals("86", database.foodDataByName("Boiled Egg", "CALORIE"));
        // Every nutrient and calorie cell must parse as a float; parseFloat throws on any other
        // text, which fails the test.
        Cursor foods = database.getFoodData("PROTEIN, FIBER, FAT, CARBS, CALORIE");
        while (foods.moveToNext()) {
            for (int i = 0; i < 5; i++) {
                Float.parseFloat(foods.getString(i));
            }
        }
        // A target of 70, below the current 80, leads to the loss plan screen; the label keeps its
        // trailing space.
        MainActivitythree plans = next(bmi, MainActivitythree.class);
        assertEquals("SELECT WEIGHT LOSS PLAN", text(plans, R.id.top_header));
        assertEquals("Loose ", text(plans, R.id.loose_gain));
    }

    /**
     * Starting at 60 kg with a 70 kg target makes this a gain plan. Spinner position 1 is stored
     * as 0.50 kg a week, and the three macro goals default to 50, 20 and 20 in shared preferences.
     */
    @Test
    public void weeklyPlanIsSavedWithDefaultMacroGoals() {
        Home home = signUp(0, "30", "60", "180", 3, "70", 1);
        assertEquals("0.50", new DBHandler(home).getUserData("GOALPERWEEK"));
        assertEquals("50", home.getSharedPreferences("dailyProteinGoal", 0).getString("value", ""));
        assertEquals("20", home.getSharedPreferences("dailyFatGoal", 0).getString("value", ""));
        assertEquals("20", home.getSharedPreferences("dailyCarbsGoal", 0).getString("value", ""));
        // a gain plan adds the calories: 2600 + 500
        assertEquals("3100.0", text(home, R.id.today_goal));
    }

    /**
     * The default sign-up loses 0.5 kg a week, so its goal is 2600 - 500 = 2100. Two boiled eggs
     * at 86 each give 172, leaving 2100 - 172 = 1928. Home is opened again because the meal was
     * written after the first Home had shown its totals.
     */
    @Test
    public void homeShowsTheDayAndOpensEveryScreen() {
        Home home = signUp();
        log(home, "BREAKFAST", "Boiled Egg", today(home), "2");
        home = open(Home.class);
        assertEquals("Hi, Asha", text(home, R.id.greeting_home));
        assertEquals("24.7", text(home, R.id.bmi_label));
        assertEquals("2100.0", text(home, R.id.today_goal));
        assertEquals("172.0", text(home, R.id.today_food));
        assertEquals("1928.0", text(home, R.id.today_remaining));
        assertEquals("2100.0", text(home, R.id.calorie_goal));
        assertEquals("50%", text(home, R.id.protein_goal));
        click(home, "DIARY");
        next(home, Diary.class);
        click(home, "GOALS");
        next(home, goals.class);
        click(home, "NUTRITION");
        next(home, Nutrition.class);
        click(home, "Settings");
        next(home, Settings.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        next(home, About.class);
    }

    /**
     * The first Home is built before any step sensor exists, so it shows the fallback text. Once a
     * step counter is registered, a new Home is built so that its setup finds the sensor and
     * listens to it.
     */
    @Test
    public void stepCounterAddsStepCaloriesToExercise() {
        Home home = signUp();
        assertEquals("No sensor Connected", text(home, R.id.step_count));
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        ActivityController<Home> screen = Robolectric.buildActivity(Home.class).setup();
        home = screen.get();
        // The counter reports a running total. Readings of 1000 and then 1500 must show 500, so
        // the first reading serves as the starting point.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1500}).build());
        assertEquals("500", text(home, R.id.step_count));
        // 500 steps at 80 kg: 500 x 80 x 0.57 x 2.205 / 2500
        assertEquals("20.1", text(home, R.id.today_exercise));
        // 500 × 80 = 40000, × 0.57 = 22800, × 2.205 = 50274, / 2500 = 20.11, which shows as 20.1.
        // With no food logged, remaining is 2100 + 20.1 = 2120.1, so step calories add to the
        // day's allowance.
        assertEquals("2120.1", text(home, R.id.today_remaining));
        assertEquals("20.1", new DBHandler(home).getExerciseColumn("STEPCALORIES", today(home)));
        // Pausing must remove the sensor listener, and resuming must register it again.
        screen.pause();
        assertFalse(shadowOf(sensors).hasListener(home));
        screen.resume();
        assertTrue(shadowOf(sensors).hasListener(home));
    }

    /**
     * Two bananas are logged on a past date key and one apple today. Today's view counts only the
     * apple, 107, so remaining is 2100 - 107 = 1993, and each meal count covers today's items
     * only.
     */
    @Test
    public void diaryShowsTheDayAndSwitchesDate() throws Exception {
        Home home = signUp();
        log(home, "LUNCH", "Banana", "12_24_25", "2");
        log(home, "DINNER", "Apple", today(home), "1");
        click(home, "DIARY");
        Diary diary = next(home, Diary.class);
        assertEquals("TODAY", text(diary, R.id.current_date));
        assertEquals("2100.0", text(diary, R.id.today_goal_diary));
        assertEquals("107.0", text(diary, R.id.today_food_diary));
        assertEquals("1993.0", text(diary, R.id.today_remaining_diary));
        assertEquals("0 items", text(diary, R.id.lunch_items));
        assertEquals("1 items", text(diary, R.id.dinner_items));
        click(diary, R.id.current_date);
        // Picking month 11, day 24 switches every total to that date. The two bananas give 234, or
        // 117 each, and the label uses a short month name. The chosen date is also stored in sDate
        // in the launcher's key form.
        pickDate(dialog(diary, "calendar"), 2025, 11, 24);
        assertEquals("24 Dec,2025", text(diary, R.id.current_date));
        assertEquals("234.0", text(diary, R.id.today_food_diary));
        assertEquals("1 items", text(diary, R.id.lunch_items));
        assertEquals("0 items", text(diary, R.id.dinner_items));
        assertEquals("12_24_25", diary.getSharedPreferences("sDate", 0).getString("searchDate", ""));
        // the open calendar is rebuilt, still knowing today, when the screen is recreated
        ActivityController<Diary> screen = Robolectric.buildActivity(Diary.class).setup();
        click(screen.get(), R.id.current_date);
        diary = screen.recreate().get();
        Calendar now = Calendar.getInstance();
        // Picking the current date brings back the TODAY label instead of a formatted date.
        pickDate(dialog(diary, "calendar"), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        assertEquals("TODAY", text(diary, R.id.current_date));
    }

    /**
     * For each meal the same two foods are logged, and then that meal's screen is opened from the
     * diary. Two parathas and one banana total 573 Cal; with the banana at 117, each paratha comes
     * to 228.
     */
    @Test
    public void mealScreensTotalTheirItemsAndDeleteThem() {
        Home home = signUp();
        Class<?>[] screens = {Breakfast.class, Lunch.class, Snacks.class, Dinner.class};
        String[] tables = {"BREAKFAST", "LUNCH", "SNACKS", "DINNER"};
        // For each meal, in the order the asserts below index them: the list, then the calorie,
        // protein, carbs, fat and fiber labels.
        int[][] ids = {
                {R.id.recycler_view, R.id.calories_label, R.id.protein_label, R.id.carbs_label, R.id.fat_label, R.id.fiber_label},
                {R.id.recycler_view_lunch, R.id.calories_label_lunch, R.id.protein_label_lunch, R.id.carbs_label_lunch, R.id.fat_label_lunch, R.id.fiber_label_lunch},
                {R.id.recycler_view_snacks, R.id.calories_label_snacks, R.id.protein_label_snacks, R.id.carbs_label_snacks, R.id.fat_label_snacks, R.id.fiber_label_snacks},
                {R.id.recycler_view_dinner, R.id.calories_label_dinner, R.id.protein_label_dinner, R.id.carbs_label_dinner, R.id.fat_label_dinner, R.id.fiber_label_dinner}};
        click(home, "DIARY");
        Diary diary = next(home, Diary.class);
        for (int i = 0; i < 4; i++) {
            log(home, tables[i], "Aloo Paratha", today(home), "2");
            log(home, tables[i], "Banana", today(home), "1");
            click(diary, tables[i]);
            Activity meal = next(diary, screens[i].asSubclass(Activity.class));
            assertEquals(tables[i], "573.0 Cal", text(meal, ids[i][1]));
            assertEquals(tables[i], "13.4 g", text(meal, ids[i][2]));
            assertEquals(tables[i], "101.7 g", text(meal, ids[i][3]));
            assertEquals(tables[i], "14.7 g", text(meal, ids[i][4]));
            assertEquals(tables[i], "13.0 g", text(meal, ids[i][5]));
            RecyclerView items = meal.findViewById(ids[i][0]);
            assertEquals("Aloo Paratha(2 x1 Paratha)", text(items.getChildAt(0), R.id.meal_breakfast));
            items.getChildAt(0).findViewById(R.id.meal_delete).performClick();
            idle(600);
            assertTrue(tables[i], new DBHandler(home).searchTableData(tables[i], "FOODITEM", "Aloo Paratha", today(home)));
            assertFalse(tables[i], new DBHandler(home).searchTableData(tables[i], "FOODITEM", "Banana", today(home)));
        }
    }

    /**
     * Typing filters the list, tapping a food opens a detail dialog, and SET adds that many
     * servings to SNACKS for today.
     */
    @Test
    public void foodSearchFiltersAndAddsServingsToTheMeal() throws Exception {
        Home home = signUp();
        click(home, "DIARY");
        Diary diary = next(home, Diary.class);
        click(diary, "SNACKS");
        Snacks snacks = next(diary, Snacks.class);
        click(snacks, "ADD FOOD");
        FoodSearch search = next(snacks, FoodSearch.class);
        ListView foods = search.findViewById(R.id.foodlist);
        type(search, R.id.search_filter, "Dosa");
        // The filtered list is not ready at once, so the loop sleeps real time and drains the main
        // looper until two rows remain, giving up after 100 tries.
        for (int wait = 0; wait < 100 && foods.getCount() != 2; wait++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals("Plain Dosa", foods.getItemAtPosition(0));
        assertEquals(2, foods.getCount());
        foods.performItemClick(null, 1, 1);
        AlertDialog dialog = dialog(search, "new Dialog");
        assertEquals("CALORIES : 318 Cal", text(dialog, R.id.calorie));
        assertEquals("PROTEIN : 5.8g", text(dialog, R.id.protein_content));
        ((EditText) dialog.findViewById(R.id.serving)).setText("2");
        press(dialog);
        // A second add of the same food with the serving field left as it is adds one more
        // serving, so 2 + 1 is stored as 3.0.
        foods.performItemClick(null, 1, 1);
        press(dialog(search, "new Dialog"));
        assertEquals("3.0", new DBHandler(search).getTableServing("SNACKS", "Masala Dosa", today(search)));
        // A screen built with no starting intent still logs into SNACKS. Its open dialog must come
        // back after recreation with its content and a working SET. A single add stores 1 with no
        // decimal, unlike the summed 3.0.
        ActivityController<FoodSearch> screen = Robolectric.buildActivity(FoodSearch.class).setup();
        ((ListView) screen.get().findViewById(R.id.foodlist)).performItemClick(null, 0, 0);
        search = screen.recreate().get();
        dialog = dialog(search, "new Dialog");
        assertEquals("CALORIES : 86 Cal", text(dialog, R.id.calorie));
        press(dialog);
        assertEquals("1", new DBHandler(search).getTableServing("SNACKS", "Boiled Egg", today(search)));
    }

    /**
     * The exercise screen starts with 0.0 step calories and refuses an empty save with a toast. It
     * then saves 300 under EXERCISECALORIES for today and shows it with one decimal.
     */
    @Test
    public void exerciseSavesCaloriesForTheDiaryDate() {
        Home home = signUp();
        click(home, "DIARY");
        Diary diary = next(home, Diary.class);
        click(diary, "EXERCISE");
        Exercise exercise = next(diary, Exercise.class);
        assertEquals("0.0 Cal", text(exercise, R.id.stepCalorie));
        click(exercise, "SAVE");
        assertEquals("Enter some value or Go back to leave previous value", ShadowToast.getTextOfLatestToast());
        type(exercise, R.id.exerciseCalories, "300");
        click(exercise, "SAVE");
        assertEquals("300.0", text(exercise, R.id.exercise_calories));
        assertEquals("300.0", new DBHandler(home).getExerciseColumn("EXERCISECALORIES", today(home)));
    }

    /**
     * Two boiled eggs give 13.40 g protein, 13.40 g fat and 2.00 g carbs, that is 6.7 g, 6.7 g and
     * 1 g per egg; totals print with two decimals.
     */
    @Test
    public void nutritionShowsMacroGramsForTheChosenDate() throws Exception {
        Home home = signUp();
        log(home, "BREAKFAST", "Boiled Egg", today(home), "2");
        log(home, "DINNER", "Sattu", "1_5_26", "1");
        click(home, "NUTRITION");
        Nutrition nutrition = next(home, Nutrition.class);
        assertEquals("TODAY", text(nutrition, R.id.calender_date));
        assertEquals("13.40g", text(nutrition, R.id.protein_fetch));
        assertEquals("13.40g", text(nutrition, R.id.fat_fetch));
        assertEquals("2.00g", text(nutrition, R.id.carbs_fetch));
        assertEquals("0.00g", text(nutrition, R.id.fiber_fetch));
        click(nutrition, R.id.calender_date);
        // Month 0 is January; the Sattu logged on that date key gives 27.50 g protein and 1.30 g
        // fiber.
        pickDate(dialog(nutrition, "calendar"), 2026, 0, 5);
        assertEquals("5 Jan,2026", text(nutrition, R.id.calender_date));
        assertEquals("27.50g", text(nutrition, R.id.protein_fetch));
        assertEquals("1.30g", text(nutrition, R.id.fiber_fetch));
        // Nothing is logged on the next day. The chart's private data field is read by reflection
        // so each slice can be checked to be a number, not NaN.
        pickDate(dialog(nutrition, "calendar"), 2026, 0, 6);
        Field data = PieChart.class.getDeclaredField("data");
        data.setAccessible(true);
        for (PieEntry slice : ((PieData) data.get(nutrition.findViewById(R.id.pie_chart_nutrition))).getDataSet().getEntries()) {
            assertFalse(Float.isNaN(slice.getValue()));
        }
    }

    @Test
    public void goalsDialogsChangeWeightsPlanAndActivity() {
        Home home = signUp();
        click(home, "GOALS");
        goals goal = next(home, goals.class);
        assertEquals("80kg", text(goal, R.id.starting_weight));
        assertEquals("0.50kg/week", text(goal, R.id.weekly_goal));
        assertEquals("Moderately Active", text(goal, R.id.activity_level));
        assertEquals("20%", text(goal, R.id.Carbs_level));
        click(goal, R.id.current_weight);
        // An empty SET only shows the single-field dialog's toast and closes the dialog, so the
        // dialog is opened again for the real value.
        AlertDialog dialog = dialog(goal, "dialog");
        press(dialog);
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        click(goal, R.id.current_weight);
        dialog = dialog(goal, "dialog");
        ((EditText) dialog.findViewById(R.id.new_value)).setText("78");
        press(dialog);
        assertEquals("78kg", text(goal, R.id.current_weight));
        click(goal, R.id.goal_weight);
        dialog = dialog(goal, "dialog");
        ((EditText) dialog.findViewById(R.id.new_value)).setText("90");
        press(dialog);
        assertEquals("90kg", text(goal, R.id.goal_weight));
        DBHandler database = new DBHandler(goal);
        assertEquals("78", database.getUserData("WEIGHT"));
        assertEquals("90", database.getUserData("GOALWEIGHT"));
        click(goal, R.id.weekly_goal);
        dialog = dialog(goal, "dialog");
        // Weekly goal position 3 shows as 1kg/week, without the two decimals that the 0.50 default
        // has.
        select(dialog.findViewById(R.id.weekly_goal_dialog), 3);
        press(dialog);
        assertEquals("1kg/week", text(goal, R.id.weekly_goal));
        click(goal, R.id.activity_level);
        dialog = dialog(goal, "dialog");
        // SET with no choice shows Invalid Selection and leaves the level unchanged; position 4
        // then gives Very Active.
        press(dialog);
        assertEquals("Invalid Selection", ShadowToast.getTextOfLatestToast());
        assertEquals("Moderately Active", text(goal, R.id.activity_level));
        click(goal, R.id.activity_level);
        dialog = dialog(goal, "dialog");
        select(dialog.findViewById(R.id.activity_level_dialog), 4);
        press(dialog);
        assertEquals("Very Active", text(goal, R.id.activity_level));
        // now gaining, very active: 3000 + 1000
        assertEquals("4000.0", text(open(Home.class), R.id.today_goal));
        // A goals screen recreated with the goal-weight dialog open must still send the typed 85
        // to the goal weight.
        ActivityController<goals> screen = Robolectric.buildActivity(goals.class).setup();
        click(screen.get(), R.id.goal_weight);
        goal = screen.recreate().get();
        dialog = dialog(goal, "dialog");
        ((EditText) dialog.findViewById(R.id.new_value)).setText("85");
        press(dialog);
        assertEquals("85kg", text(goal, R.id.goal_weight));
    }

    /**
     * The defaults 50, 20 and 20 sum to 90, so DONE shows a toast and starts no screen.
     */
    @Test
    public void macroPercentSavesOnlyASumOfHundred() {
        Home home = signUp();
        click(home, "GOALS");
        goals goal = next(home, goals.class);
        click(goal, "MACRO PERCENT");
        macroPercent macros = next(goal, macroPercent.class);
        click(macros, "DONE");
        assertEquals("Sum not equal to 100", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(macros).getNextStartedActivity());
        NumberPicker protein = macros.findViewById(R.id.protein_picker);
        // NumberPicker.setValue does not notify the listener, so the test calls it with old value
        // 50 and new value 60. Then 60 + 20 + 20 = 100 is saved, and the goals screen opens
        // showing 60%.
        protein.setValue(60);
        shadowOf(protein).getOnValueChangeListener().onValueChange(protein, 50, 60);
        click(macros, "DONE");
        assertEquals("60", macros.getSharedPreferences("dailyProteinGoal", 0).getString("value", ""));
        assertEquals("60%", text(next(macros, goals.class), R.id.protein_level));
    }

    /**
     * Each of the four text dialogs is filled and sent, and the display must show the value with
     * its suffix, for example 170 as 170 cms. Gender uses its spinner dialog, where position 2 is
     * OTHER.
     */
    @Test
    public void editProfileDialogsChangeEachValue() {
        Home home = signUp();
        click(home, "Settings");
        Settings settings = next(home, Settings.class);
        click(settings, "EDIT PROFILE");
        EditProfile profile = next(settings, EditProfile.class);
        assertEquals("MALE", text(profile, R.id.gender_display));
        String[][] edits = {
                {"Ravi", "Ravi"}, {"170", "170 cms"}, {"75", "75 kg"}, {"31", "31 Years"}};
        int[] displays = {R.id.username_display, R.id.height_display, R.id.weight_display, R.id.age_display};
        for (int i = 0; i < 4; i++) {
            click(profile, displays[i]);
            AlertDialog dialog = dialog(profile, "dialog");
            ((EditText) dialog.findViewById(R.id.new_value)).setText(edits[i][0]);
            press(dialog);
            assertEquals(edits[i][1], text(profile, displays[i]));
        }
        click(profile, R.id.gender_display);
        AlertDialog dialog = dialog(profile, "dialog");
        ((Spinner) dialog.findViewById(R.id.new_gender)).setSelection(2);
        press(dialog);
        assertEquals("OTHER", text(profile, R.id.gender_display));
        // Username, gender, height and age are checked in the user row, while the new weight is
        // checked in the StartingWeight preference.
        DBHandler database = new DBHandler(profile);
        assertEquals("Ravi|OTHER|170|31", database.getUserData("USERNAME || '|' || GENDER || '|' || HEIGHT || '|' || AGE"));
        assertEquals("75", profile.getSharedPreferences("StartingWeight", 0).getString("weight", ""));
        click(profile, "BACK");
        next(profile, Settings.class);
    }

    /**
     * Runs without signing up: settings opens the developer screen, and its BACK button starts
     * settings again.
     */
    @Test
    public void developerPageReturnsToSettings() {
        Settings settings = open(Settings.class);
        click(settings, "DEVELOPER");
        AnshumanSingh developer = next(settings, AnshumanSingh.class);
        click(developer, "BACK");
        next(developer, Settings.class);
    }

    /**
     * The goals screen also has a navigation drawer, and its About entry opens About.
     */
    @Test
    public void drawerOpensAbout() {
        Home home = signUp();
        click(home, "GOALS");
        goals goal = next(home, goals.class);
        ((NavigationView) goal.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        next(goal, About.class);
    }
}
