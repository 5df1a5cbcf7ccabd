package com.galtatra.fitnitv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drives the app as a user does: opens the screens that the app starts, types and clicks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * This advances the paused main looper by millis and runs what falls due, since delayed posts
     * and fragment commits run only through it.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the activity that {@code from} started last, checking that it is {@code expected}. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so each click that starts a
        // screen pairs with exactly one next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The started intent is passed on so that the new screen sees the caller's extras.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(10);
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle(10);
        return activity;
    }

    /** The date that the launcher stored, as the app reads it. */
    static String today(Activity activity) {
        // This is empty until the launcher has run, and dates read month_day_yy, such as 12_24_25.
        return activity.getSharedPreferences("currentdate", 0).getString("today", "");
    }

    /** Logs {@code servings} of {@code food} into a meal, as FoodSearch and NutrientContent do. */
    static void log(Activity activity, String table, String food, String date, String servings) {
        // It writes straight to the database, so screens that are already open show the entry only
        // once they are rebuilt.
        new DBHandler(activity).insetTodayData(table, food, date, servings);
    }

    /**
     * The search is depth-first: the first TextView in child order whose text matches exactly
     * wins, and it gives null when none does.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows {@code text}. */
    static void click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        idle(10);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(10);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The spinner reaches its selection listener through posted work, hence the longer idle.
     */
    static void select(View spinner, int position) {
        ((Spinner) spinner).setSelection(position);
        idle(100);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** The dialog that the screen shows now. */
    static AlertDialog dialog(AppCompatActivity activity, String tag) {
        // show() commits the fragment later, so this idles first or the tag would not be found
        // yet.
        idle(10);
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    static void press(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    /** From the launcher through the agreement to the filled profile form. */
    static MainActivity profileForm() {
        intro launcher = open(intro.class);
        // The launcher moves on only after a delay, and 1100 ms of looper time covers it.
        idle(1100);
        UserAgreement agreement = next(launcher, UserAgreement.class);
        click(agreement, "I AGREE");
        return next(agreement, MainActivity.class);
    }

    /** Fills and sends the profile form; returns the BMI screen it opens. */
    static MainActivitytwo createProfile(int gender, String age, String weight, String height, int activity) {
        MainActivity form = profileForm();
        type(form, R.id.enter_username, "Asha");
        type(form, R.id.enter_age, age);
        type(form, R.id.enter_weight, weight);
        type(form, R.id.enter_height, height);
        // Positions index the spinners' entries: gender 0 is male and 1 female, activity 2 is
        // light and 3 moderately active.
        select(form.findViewById(R.id.gender_spinner), gender);
        select(form.findViewById(R.id.activity_spinner), activity);
        click(form, "NEXT");
        return next(form, MainActivitytwo.class);
    }

    /** Creates a profile, sets its target weight and picks a weekly plan; returns the Home it opens. */
    static Home signUp(int gender, String age, String weight, String height, int activity, String target, int plan) {
        MainActivitytwo bmi = createProfile(gender, age, weight, height, activity);
        type(bmi, R.id.target_weight, target);
        click(bmi, "NEXT");
        MainActivitythree plans = next(bmi, MainActivitythree.class);
        select(plans.findViewById(R.id.spinner_weight), plan);
        click(plans, "NEXT");
        return next(plans, Home.class);
    }

    /** A man of 30, moderately active, 80 kg and 180 cm, aiming at 70 kg at 0.5 kg a week. */
    static Home signUp() {
        return signUp(0, "30", "80", "180", 3, "70", 1);
    }
}
