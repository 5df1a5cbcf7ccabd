/*
 * Lets the user pick a weekly weight-change rate after the earlier setup screens, then opens Home.
 * The launcher3 preferences hold a flag. When it reads "No", onCreate posts a jump to Home, and
 * goToNext sets that flag. The heading reads loss or gain depending on how the stored WEIGHT
 * compares with GOALWEIGHT. The spinner only records an index, and goToNext turns that index into
 * GOALPERWEEK and also stores default daily goals.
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
import android.widget.Spinner;
import android.widget.TextView;

public class MainActivitythree extends AppCompatActivity {

    Spinner weightSpinner;
    ArrayAdapter<CharSequence> adapter;
    SharedPreferences shared;
    DBHandler database;
    TextView topHeader;
    TextView looseGain;
    /**
     * Spinner index read by goToNext; as an int field it starts at 0, which maps to 0.25.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activitythree);

        shared = getSharedPreferences("launcher3",MODE_PRIVATE);
        String firstTime3 = shared.getString("flag3","");

        // The redirect is posted, so it runs only after onCreate finishes building this screen.
        if(firstTime3.equals("No")){
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {

                    Intent homeintent = new Intent(MainActivitythree.this, Home.class);
                    startActivity(homeintent);
                    finish();

                }
            }, 0);
        }

        database = new DBHandler(this);
        looseGain = (TextView) findViewById(R.id.loose_gain);
        topHeader = (TextView) findViewById(R.id.top_header);

        String getgoal = database.getUserData("GOALWEIGHT");
        float getgoalfloat = Float.parseFloat(getgoal);
        String getweight = database.getUserData("WEIGHT");
        float getweightfloat = Float.parseFloat(getweight);

        // Only a current weight strictly above the goal counts as a loss plan; for example 80
        // against 70 shows the loss text, while equal weights fall to the gain branch.
        if (getweightfloat>getgoalfloat){
            looseGain.setText("Loose ");
            topHeader.setText("SELECT WEIGHT LOSS PLAN");

        }
        else{
            looseGain.setText("Gain ");
            topHeader.setText("SELECT WEIGHT GAIN PLAN");
        }



        weightSpinner = (Spinner) findViewById(R.id.spinner_weight);
        adapter = ArrayAdapter.createFromResource(this,R.array.weight,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weightSpinner.setAdapter(adapter);

        weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                 pos = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public void goToNext(View view) {

        // Sets the steps flag CountStep to "true" for other screens to read.
        SharedPreferences.Editor editors = getSharedPreferences("steps",MODE_PRIVATE).edit();
        editors.putString("CountStep","true");
        editors.apply();

        SharedPreferences.Editor editor3 = shared.edit();
        editor3.putString("flag3","No");
        editor3.apply();

        // Indices 0 to 3 map to 0.25, 0.50, 0.75 and 1; any other index leaves GOALPERWEEK as it
        // was.
        if(pos==0){

            database.updateUserData("GOALPERWEEK","0.25");
        }

        if(pos==1){
            database.updateUserData("GOALPERWEEK","0.50");
        }

        if(pos==2){
            database.updateUserData("GOALPERWEEK","0.75");
        }

        if(pos==3){
            database.updateUserData("GOALPERWEEK","1");
        }

        // Daily protein, fat and carbs goals are each stored as text under their own preferences
        // name with the key value: 50, 20 and 20.
        SharedPreferences.Editor editorpro = getSharedPreferences("dailyProteinGoal",MODE_PRIVATE).edit();
        editorpro.putString("value","50");
        editorpro.apply();

        SharedPreferences.Editor editorfat= getSharedPreferences("dailyFatGoal",MODE_PRIVATE).edit();
        editorfat.putString("value","20");
        editorfat.apply();

        SharedPreferences.Editor editorcarbs = getSharedPreferences("dailyCarbsGoal",MODE_PRIVATE).edit();
        editorcarbs.putString("value","20");
        editorcarbs.apply();

        // This screen is not finished here, but the flag just saved makes it jump straight to Home
        // the next time it is created.
        Intent intent = new Intent(MainActivitythree.this,Home.class);
        startActivity(intent);

    }

}
