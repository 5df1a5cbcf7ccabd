/*
 * Checks the app's rules through its screens and DBHandler: calorie chart rows by age and gender,
 * the calorie figure of each weekly plan, a day's meal total, BMI category bounds, and refusal of
 * missing or blank profile input. Most tests start from the Home screen returned by signUp and
 * then read results through a new DBHandler built on a screen, so each assertion sees what the
 * screens wrote to the database.
 */
package com.galtatra.fitnitv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RulesTest extends AppTest {

    /**
     * SQLite concatenation expression that joins the four activity-level columns with commas, so
     * positiveCalories gives one row as a single string such as 2600,2700,2800,3000.
     */
    static final String ROW = "LITTLE || ',' || LIGHT || ',' || MODERATE || ',' || VERY";

    @Test
    public void calorieChartRowFollowsTheAgeBandOfEachGender() {
        DBHandler database = new DBHandler(signUp());
        // Each listed age sits on or just past a band edge, so the test fixes where each band
        // starts and ends; for example male 75 and 76 differ only in the last column, 2600 against
        // 2400.
        String[][] male = {
                {"20", "2600,2700,2800,3000"}, {"25", "2400,2500,2800,3000"}, {"40", "2400,2500,2600,3000"},
                {"45", "2200,2400,2600,2800"}, {"55", "2200,2300,2400,2800"}, {"60", "2200,2300,2400,2600"},
                {"65", "2000,2200,2400,2600"}, {"75", "2000,2100,2200,2600"}, {"76", "2000,2100,2200,2400"}};
        String[][] female = {
                {"18", "1800,1900,2000,2400"}, {"25", "2000,2100,2200,2400"}, {"30", "1800,1900,2000,2400"},
                {"35", "1800,1900,2000,2200"}, {"50", "1800,1900,2000,2200"}, {"60", "1600,1700,1800,2200"},
                {"61", "1600,1700,1800,2000"}};
        for (String[] band : male) {
            assertEquals("MALE " + band[0], band[1], database.positiveCalories("MALE", band[0], ROW));
        }
        for (String[] band : female) {
            assertEquals("FEMALE " + band[0], band[1], database.positiveCalories("FEMALE", band[0], ROW));
            // OTHER must follow the female chart at every listed age.
            assertEquals("OTHER " + band[0], band[1], database.positiveCalories("OTHER", band[0], ROW));
        }
    }

    @Test
    public void eachWeeklyPlanTakesItsCalories() {
        DBHandler database = new DBHandler(signUp());
        // Plan index i must store 250 times (i + 1), so index 2 gives 750.
        String[] calories = {"250", "500", "750", "1000"};
        for (int plan = 0; plan < 4; plan++) {
            // Each pass opens its own screen and reads the figure back, so a later plan must
            // overwrite the value that the earlier one stored.
            MainActivitythree plans = open(MainActivitythree.class);
            select(plans.findViewById(R.id.spinner_weight), plan);
            click(plans, "NEXT");
            assertEquals(calories[plan], database.getNegativeCalories());
        }
    }

    @Test
    public void dayCaloriesSumEveryMealTimesItsServings() {
        Home home = signUp();
        String today = today(home);
        log(home, "BREAKFAST", "Boiled Egg", today, "1.5");
        log(home, "LUNCH", "White Rice", today, "2");
        log(home, "SNACKS", "Banana", today, "0.5");
        log(home, "DINNER", "Dal Tur", today, "1");
        // Logged on another date, so this meal must be left out of today's total.
        log(home, "DINNER", "Puri", "1_1_26", "1");
        // The expected total is each of today's four foods' calories times its servings, summed;
        // counting the other date or ignoring servings would change it.
        assertEquals("552.5", new DBHandler(home).getCalories(today));
    }

    @Test
    public void bmiCategoryStartsAtEachBound() {
        MainActivitytwo bmi = createProfile(0, "30", "80", "100", 3);
        // Each weight is the lower bound of its category, and 14.9 sits just under the 15 bound;
        // labels must match exactly, including the trailing space in Very Severely Obese.
        String[][] categories = {
                {"60", "Hyper Obese"}, {"50", "Super Obese"}, {"45", "Morbidly Obese"}, {"40", "Very Severely Obese "},
                {"35", "Severely Obese"}, {"30", "Moderately Obese"}, {"25", "Overweight"}, {"18.5", "Normal"},
                {"16", "Underweight"}, {"15", "Severely Underweight"}, {"14.9", "Very Severely Underweight"}};
        for (String[] category : categories) {
            // The weight is changed in the database and a new screen is opened each time, so the
            // category shown must come from the stored weight.
            new DBHandler(bmi).updateUserData("WEIGHT", category[0]);
            assertEquals(category[0], category[1], text(open(MainActivitytwo.class), R.id.weight_category));
        }
    }

    @Test
    public void profileWithoutActivityLevelIsRefused() {
        MainActivity form = profileForm();
        type(form, R.id.enter_username, "Asha");
        type(form, R.id.enter_age, "30");
        type(form, R.id.enter_weight, "80");
        type(form, R.id.enter_height, "180");
        // No activity level was chosen, so NEXT must show the toast and start no activity.
        click(form, "NEXT");
        assertEquals("Enter All Details", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void diaryHandlerMakesTodaysTableInTheExistingDatabase() {
        About screen = open(About.class);
        // Creating a DBHandler first makes the database exist, so DiaryHandler must add today's
        // table to it rather than expect a new file.
        new DBHandler(screen);
        DiaryHandler diary = new DiaryHandler(screen);
        diary.insertData("BREAKFAST", "Boiled Egg");
        assertEquals(1, diary.getData().getCount());
    }

    @Test
    public void blankEditProfileDialogsChangeNothing() {
        signUp();
        EditProfile profile = open(EditProfile.class);
        int[] displays = {R.id.username_display, R.id.height_display, R.id.weight_display, R.id.age_display};
        // The values that signUp stored, with the units that EditProfile adds to them.
        String[] shown = {"Asha", "180 cms", "80 kg", "30 Years"};
        for (int i = 0; i < 4; i++) {
            // Cleared each round so the check below sees only the toast from this dialog.
            ShadowToast.reset();
            click(profile, displays[i]);
            AlertDialog dialog = dialog(profile, "dialog");
            ((EditText) dialog.findViewById(R.id.new_value)).setText("");
            press(dialog);
            assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
            assertEquals(shown[i], text(profile, displays[i]));
        }
    }
}
