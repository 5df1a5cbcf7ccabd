/*
 * Shows the user's profile and lets each field be changed through its own dialog fragment.
 * Username, gender, height and age are written with updateUserData and then read back from the
 * database, so each label shows what was stored. Weight is kept instead in the StartingWeight
 * preference under weight, and this screen leaves the database's WEIGHT entry untouched. Each set
 * method only shows its dialog; the matching applyTexts callback does the saving and refreshing.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class EditProfile extends AppCompatActivity implements NewUsername.usernameDialogListener, NewGender.genderDialogListener, Newheight.heightDialogListener, NewWeight.weightDialogListener, NewAge.ageDialogListener {


    /**
     * Found once in onCreate and later updated by the dialog callbacks, which rely on onCreate
     * having set them.
     */
    TextView username, gender, height_display, weight_display, age_display;
    DBHandler database;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

//        initialize database
        database = new DBHandler(this);

//        initialize textviews
        username = findViewById(R.id.username_display);
        gender = findViewById(R.id.gender_display);
        height_display = findViewById(R.id.height_display);
        weight_display = findViewById(R.id.weight_display);
        age_display = findViewById(R.id.age_display);

//        display current textviews
        username.setText(database.getUserData("USERNAME"));
        gender.setText(database.getUserData("GENDER"));
        height_display.setText(database.getUserData("HEIGHT")+" cms");
        // Weight is shown from the StartingWeight preference, so the label reads just kg until a
        // weight has been saved.
        SharedPreferences sharedPreferences = getSharedPreferences("StartingWeight",Context.MODE_PRIVATE);
        String newWeight = sharedPreferences.getString("weight","");
        weight_display.setText(newWeight + " kg");
        age_display.setText(database.getUserData("AGE")+" Years");
    }
    /**
     * Both this button and the system back start Settings as a new activity with a slide
     * transition, rather than finishing this one.
     */
    public void backButton(View v){
        Intent i = new Intent(this,Settings.class);
        startActivity(i);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this,Settings.class);
        startActivity(i);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void setUsername(View view) {
        // Every dialog is shown with the same dialog tag; this activity implements each dialog's
        // listener interface below.
        NewUsername frag = new NewUsername();
        frag.show(getSupportFragmentManager(),"dialog");
    }
    public void setGender(View view) {
        NewGender frag = new NewGender();
        frag.show(getSupportFragmentManager(),"dialog");
    }
    public void setheight(View view) {
        Newheight frag = new Newheight();
        frag.show(getSupportFragmentManager(),"dialog");
    }
    public void setweight(View view) {
        NewWeight frag = new NewWeight();
        frag.show(getSupportFragmentManager(),"dialog");
    }
    public void setAge(View view) {
        NewAge frag = new NewAge();
        frag.show(getSupportFragmentManager(),"dialog");
    }


    @Override
    public void usernameapplyTexts(String newUsername) {
        // Reading the value back after the update shows what the database now holds rather than
        // the raw input.
        database.updateUserData("USERNAME",newUsername);
        username.setText(database.getUserData("USERNAME"));
    }

    @Override
    public void genderapplyTexts(String newGender) {
        database.updateUserData("GENDER",newGender);
        gender.setText(database.getUserData("GENDER"));
    }

    @Override
    public void heightapplyTexts(String newHeight) {
        database.updateUserData("HEIGHT",newHeight);
        height_display.setText(database.getUserData("HEIGHT")+" cms");
    }

    @Override
    public void weightapplyTexts(String newWeight) {
        // The new weight goes only to the preference, and the label is refreshed from it. Because
        // apply updates the in-memory value at once, the read returns newWeight.
        SharedPreferences sharedPreferences = getSharedPreferences("StartingWeight",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("weight",newWeight);
        editor.apply();
        String weight = sharedPreferences.getString("weight","");
        weight_display.setText(weight+" kg");

    }

    @Override
    public void ageapplyTexts(String newAge) {
        database.updateUserData("AGE",newAge);
        age_display.setText(database.getUserData("AGE")+" Years");
    }

}
