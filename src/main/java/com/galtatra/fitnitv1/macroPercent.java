/*
 * Edits the daily protein, fat and carbs percentages with three pickers, each ranging from 0 to
 * 100. The pickers and the fields tempp, tempf and tempc are seeded from the same preference files
 * goals reads. Each picker's change listener copies its value into its field, and Done saves the
 * three fields only when they sum to 100. Both exits start a new goals screen with a slide
 * animation.
 */
package com.galtatra.fitnitv1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

public class macroPercent extends AppCompatActivity {
    /**
     * These fields hold the current picker values, so Done can work without reading the pickers.
     * They are seeded in onCreate so that an untouched picker still counts.
     */
    int tempp;
    int tempc;
    int tempf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macro_percent);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        NumberPicker protein = (NumberPicker)findViewById(R.id.protein_picker);
        NumberPicker fat = (NumberPicker)findViewById(R.id.fat_picker);
        NumberPicker carbs = (NumberPicker)findViewById(R.id.carbs_picker);
        protein.setContentDescription("Protein");
        // Each picker allows 0 to 100, so the total can be anywhere from 0 to 300; Done enforces
        // that it equals 100.
        protein.setMinValue(0);
        fat.setMinValue(0);
        carbs.setMinValue(0);
        carbs.setMaxValue(100);
        fat.setMaxValue(100);
        protein.setMaxValue(100);
        SharedPreferences getDailyProtein = getSharedPreferences("dailyProteinGoal",MODE_PRIVATE);
        SharedPreferences getDailyFat = getSharedPreferences("dailyFatGoal",MODE_PRIVATE);
        SharedPreferences getDailyCarbs = getSharedPreferences("dailyCarbsGoal",MODE_PRIVATE);
        // The stored strings are parsed as integers. Done writes them with String.valueOf, so they
        // round-trip as plain whole numbers.
        String proteinTemp = getDailyProtein.getString("value", "");
        String fatTemp = getDailyFat.getString("value", "");
        String carbsTemp = getDailyCarbs.getString("value", "");
        protein.setValue(Integer.parseInt(proteinTemp));
        fat.setValue(Integer.parseInt(fatTemp));
        carbs.setValue(Integer.parseInt(carbsTemp));
        tempp = Integer.parseInt(proteinTemp);
        tempc = Integer.parseInt(carbsTemp);
        tempf = Integer.parseInt(fatTemp);
        // The listener reads numberPicker.getValue(), which gives the same number as the new-value
        // parameter.
        protein.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tempp = numberPicker.getValue();
            }
        });

        carbs.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tempc = numberPicker.getValue();
            }
        });

        fat.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tempf = numberPicker.getValue();
            }
        });

    }


    /**
     * Starts goals without saving, so any picker changes are discarded.
     */
    public void goBack(View v){
        Intent goalsIntent = new Intent(this,goals.class);
        startActivity(goalsIntent);
        overridePendingTransition( android.R.anim.slide_in_left, android.R.anim.slide_out_right );
    }

    /**
     * For example, 30 + 40 + 30 = 100 saves all three values and goes back. 30 + 40 + 40 = 110
     * only shows the toast and stays on this screen.
     */
    public void Done(View v){
        if ((tempp+tempf+tempc)==100){
            SharedPreferences.Editor setDailyP = getSharedPreferences("dailyProteinGoal",MODE_PRIVATE).edit();
            setDailyP.putString("value", String.valueOf(tempp));
            setDailyP.apply();

            SharedPreferences.Editor setDailyF = getSharedPreferences("dailyFatGoal",MODE_PRIVATE).edit();
            setDailyF.putString("value", String.valueOf(tempf));
            setDailyF.apply();

            SharedPreferences.Editor setDailyC = getSharedPreferences("dailyCarbsGoal",MODE_PRIVATE).edit();
            setDailyC.putString("value", String.valueOf(tempc));
            setDailyC.apply();
            // The new goals instance reads the just-saved values in its onCreate. apply() updates
            // the in-memory preferences at once, so it sees them.
            Intent goalsIntent = new Intent(this,goals.class);
            startActivity(goalsIntent);
            overridePendingTransition( android.R.anim.slide_in_left, android.R.anim.slide_out_right );
        }else{
            Toast.makeText(getApplicationContext(),
                            "Sum not equal to 100",
                            Toast.LENGTH_SHORT).show();
        }
    }
}
