/*
 * Runs the first-launch profile form and seeds the database once the form is complete. The
 * launcher preferences hold a flag. When it is "No", onCreate posts a jump to MainActivitytwo that
 * runs after onCreate returns, so the form is still built first. The two spinner listeners turn
 * the selected index into the gender and activity_level strings, and onAdd reads those strings
 * when the button is pressed. Once every field is filled in, onAdd sets the flag, saves the
 * starting weight and the user row, creates the tables, fills three calorie tables and moves on.
 */
package com.galtatra.fitnitv1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity  {

    
    DBHandler database;
    Spinner genderSpinner;
    Spinner activitySpinner;
    ArrayAdapter<CharSequence> adapterGender;
    ArrayAdapter<CharSequence> adapter;
    /**
     * Holds whatever the launcher preferences store under flag, or an empty string the first time,
     * so only the exact value "No" triggers the redirect.
     */
    String firstTime;
    SharedPreferences shared;
    EditText username;
    EditText age;
    String gender;
    EditText weight;
    EditText height;
    String activity_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        shared = getSharedPreferences("launcher",MODE_PRIVATE);
        firstTime = shared.getString("flag","");

        // A zero delay still defers the redirect to a later pass of the main loop, so the rest of
        // onCreate runs and the form is built before MainActivitytwo starts and finish() closes
        // this screen.
        if(firstTime.equals("No")){
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {

                    Intent homeintent = new Intent(MainActivity.this, MainActivitytwo.class);
                    startActivity(homeintent);
                    finish();

                }
            }, 0);
        }

        genderSpinner = (Spinner) findViewById(R.id.gender_spinner);
        adapterGender = ArrayAdapter.createFromResource(this,R.array.gender,android.R.layout.simple_spinner_item);
        adapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapterGender);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 gives MALE and index 1 FEMALE, with a toast; any other index gives
                // OTHER, so every selection sets a gender.
                if (i==0){
                    gender = "MALE";
                }
                else if (i==1) {
                    gender = "FEMALE";
                    Toast.makeText(getApplicationContext(),"female",Toast.LENGTH_LONG).show();
                }
                else gender = "OTHER";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        database = new DBHandler(this);

        username = (EditText) findViewById(R.id.enter_username);
        age = (EditText) findViewById(R.id.enter_age);
        weight = (EditText) findViewById(R.id.enter_weight);
        height = (EditText) findViewById(R.id.enter_height);

        activitySpinner = (Spinner) findViewById(R.id.activity_spinner);
        adapter = ArrayAdapter.createFromResource(this,R.array.activity,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activitySpinner.setAdapter(adapter);
        activitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 gives an empty string, which onAdd treats as a missing field, so that
                // entry cannot be submitted. Indices 1 to 4 give the four level labels, and any
                // other index leaves the previous value in place.
                if (i==0) {
                    activity_level = "";
                }
                else if (i==1) activity_level = "LITTLE";
                else if (i==2) activity_level = "LIGHT";
                else if (i==3) activity_level = "MODERATE";
                else if (i==4) activity_level = "VERY";


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        
        

    }

    public void onAdd(View view) {

        // Every text field must be non-empty, and gender and activity_level must be non-empty
        // strings, or nothing is saved and the toast below asks for all details.
        if(!username.getText().toString().equals("") && !age.getText().toString().equals("") && !gender.equals("") && !weight.getText().toString().equals("") && !height.getText().toString().equals("") && !activity_level.equals("")) {

            // The weight entered here is also kept apart from the user row, under
            // StartingWeight/weight, as the raw text typed.
            SharedPreferences.Editor editor = getSharedPreferences("StartingWeight", MODE_PRIVATE).edit();
            editor.putString("weight", weight.getText().toString());
            editor.apply();

            // The flag is written before any database work, so the next launch of this screen
            // redirects straight to MainActivitytwo.
            SharedPreferences.Editor editors = shared.edit();
            editors.putString("flag", "No");
            editors.apply();

            // Apart from the fixed values in the first, sixth and last positions, every argument
            // is taken straight from the form or the spinner fields, as typed.
            database.insertUserData("1", username.getText().toString(), age.getText().toString(), gender, weight.getText().toString(), "75", height.getText().toString(), activity_level, "null");

            // The three create calls run before any insert call in this method.
            database.createMaleFemale();
            database.createTodayTabel();
            database.createExerciseTable();


            // Male rows, 27 in all, each with a key that is a single number or a range such as
            // 21-25, followed by four calorie values. In every row the four values never decrease
            // from left to right.
            database.insertMaleCalories("2", "1000", "1000", "1000", "1000");

            database.insertMaleCalories("3", "1000", "1200", "1400", "1400");

            database.insertMaleCalories("4", "1200", "1300", "1400", "1600");

            database.insertMaleCalories("5", "1200", "1300", "1400", "1600");

            database.insertMaleCalories("6", "1400", "1500", "1600", "1800");

            database.insertMaleCalories("7", "1400", "1500", "1600", "1800");

            database.insertMaleCalories("8", "1400", "1500", "1600", "2000");

            database.insertMaleCalories("9", "1600", "1800", "1800", "2000");

            database.insertMaleCalories("10", "1600", "1700", "1800", "2200");

            database.insertMaleCalories("11", "1800", "1900", "2000", "2200");

            database.insertMaleCalories("12", "1800", "2000", "2200", "2400");

            database.insertMaleCalories("13", "2000", "2100", "2200", "2600");

            database.insertMaleCalories("14", "2000", "2200", "2400", "2800");

            database.insertMaleCalories("15", "2200", "2400", "2600", "3000");

            database.insertMaleCalories("16", "2400", "2600", "2800", "3200");

            database.insertMaleCalories("17", "2400", "2600", "2800", "3200");

            database.insertMaleCalories("18", "2400", "2600", "2800", "3200");

            database.insertMaleCalories("19", "2600", "2700", "2800", "3000");

            database.insertMaleCalories("20", "2600", "2700", "2800", "3000");

            database.insertMaleCalories("21-25", "2400", "2500", "2800", "3000");

            database.insertMaleCalories("26-40", "2400", "2500", "2600", "3000");

            database.insertMaleCalories("41-45", "2200", "2400", "2600", "2800");

            database.insertMaleCalories("46-55", "2200", "2300", "2400", "2800");

            database.insertMaleCalories("56-60", "2200", "2300", "2400", "2600");

            database.insertMaleCalories("61-65", "2000", "2200", "2400", "2600");

            database.insertMaleCalories("66-75", "2000", "2100", "2200", "2600");

            database.insertMaleCalories("76", "2000", "2100", "2200", "2400");


            // Female rows, 23 in all, with keys from 2 up to 61. The ranges differ from the male
            // table, for example 19-25 where the male table has separate rows for 19 and 20.
            database.insertFemaleCalories("2", "1000", "1000", "1000", "1000");

            database.insertFemaleCalories("3", "1000", "1100", "1200", "1400");

            database.insertFemaleCalories("4", "1200", "1300", "1400", "1400");

            database.insertFemaleCalories("5", "1200", "1300", "1400", "1600");

            database.insertFemaleCalories("6", "1200", "1300", "1400", "1600");

            database.insertFemaleCalories("7", "1200", "1400", "1600", "1800");

            database.insertFemaleCalories("8", "1400", "1500", "1600", "1800");

            database.insertFemaleCalories("9", "1400", "1500", "1600", "1800");

            database.insertFemaleCalories("10", "1400", "1600", "1800", "2000");

            database.insertFemaleCalories("11", "1600", "1700", "1800", "2000");

            database.insertFemaleCalories("12", "1600", "1800", "2000", "2200");

            database.insertFemaleCalories("13", "1600", "1800", "2000", "2200");

            database.insertFemaleCalories("14", "1800", "1900", "2000", "2400");

            database.insertFemaleCalories("15", "1800", "1900", "2000", "2400");

            database.insertFemaleCalories("16", "1800", "1900", "2000", "2400");

            database.insertFemaleCalories("17", "1800", "1900", "2000", "2400");

            database.insertFemaleCalories("18", "1800", "1900", "2000", "2400");

            database.insertFemaleCalories("19-25", "2000", "2100", "2200", "2400");

            database.insertFemaleCalories("26-30", "1800", "1900", "2000", "2400");

            database.insertFemaleCalories("31-35", "1800", "1900", "2000", "2200");

            database.insertFemaleCalories("36-50", "1800", "1900", "2000", "2200");

            database.insertFemaleCalories("51-60", "1600", "1700", "1800", "2200");

            database.insertFemaleCalories("61", "1600", "1700", "1800", "2000");

            // The OTHER rows repeat the female rows key for key and value for value.
            database.insertOtherCalories("2", "1000", "1000", "1000", "1000");

            database.insertOtherCalories("3", "1000", "1100", "1200", "1400");

            database.insertOtherCalories("4", "1200", "1300", "1400", "1400");

            database.insertOtherCalories("5", "1200", "1300", "1400", "1600");

            database.insertOtherCalories("6", "1200", "1300", "1400", "1600");

            database.insertOtherCalories("7", "1200", "1400", "1600", "1800");

            database.insertOtherCalories("8", "1400", "1500", "1600", "1800");

            database.insertOtherCalories("9", "1400", "1500", "1600", "1800");

            database.insertOtherCalories("10", "1400", "1600", "1800", "2000");

            database.insertOtherCalories("11", "1600", "1700", "1800", "2000");

            database.insertOtherCalories("12", "1600", "1800", "2000", "2200");

            database.insertOtherCalories("13", "1600", "1800", "2000", "2200");

            database.insertOtherCalories("14", "1800", "1900", "2000", "2400");

            database.insertOtherCalories("15", "1800", "1900", "2000", "2400");

            database.insertOtherCalories("16", "1800", "1900", "2000", "2400");

            database.insertOtherCalories("17", "1800", "1900", "2000", "2400");

            database.insertOtherCalories("18", "1800", "1900", "2000", "2400");

            database.insertOtherCalories("19-25", "2000", "2100", "2200", "2400");

            database.insertOtherCalories("26-30", "1800", "1900", "2000", "2400");

            database.insertOtherCalories("31-35", "1800", "1900", "2000", "2200");

            database.insertOtherCalories("36-50", "1800", "1900", "2000", "2200");

            database.insertOtherCalories("51-60", "1600", "1700", "1800", "2200");

            database.insertOtherCalories("61", "1600", "1700", "1800", "2000");

            // finish() takes this form off the back stack, so pressing back on MainActivitytwo
            // does not return to it.
            Intent intent = new Intent(MainActivity.this, MainActivitytwo.class);
            startActivity(intent);
            finish();

        }
        else{
            // Nothing is written when a field is missing, so the user can correct the form and
            // press the button again.
            Toast.makeText(getApplicationContext(),"Enter All Details",Toast.LENGTH_LONG).show();
        }
    }
}
