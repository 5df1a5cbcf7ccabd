package com.galtatra.fitnitv1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * This class provides an intro screen while setting up values in shared preferences,
 * to be used by various classes and compartments of galtatra
 * (the date the user is opening the app).
 */

public class intro extends AppCompatActivity {

    //Defining Start_Time (How long the welcome screen is going to show for in milliseconds)
    private int Start_Time = 1100;
    DBHandler database;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        //Store the date in shared preferences upon opening of the application
        SharedPreferences dateSetter = getSharedPreferences("currentdate",MODE_PRIVATE);
        // "today" holds the date of the last launch; on first run it is "", so the new-day branch
        // runs.
        String currentD = dateSetter.getString("today","");
        Calendar cal = Calendar.getInstance();
        DateFormat dateFormat = DateFormat
                .getDateInstance(DateFormat.SHORT);
        // The locale's short date format is used, with '/' replaced by '_'; other separators are
        // kept as they are.
        String CurrentDateTime = dateFormat.format(cal.getTime());
        CurrentDateTime = CurrentDateTime.replace('/', '_');

        // Same day: searchDate is reset to today and dateChange is "false". New day: today is
        // stored and dateChange is "true". Either way searchDate ends up as today.
        if (currentD.equals(CurrentDateTime)){
            SharedPreferences.Editor sDateSetter = getSharedPreferences("sDate", MODE_PRIVATE).edit();
            sDateSetter.putString("searchDate",currentD);
            sDateSetter.apply();
            SharedPreferences.Editor sDateChangeInit = getSharedPreferences("sensorDate", MODE_PRIVATE).edit();
            sDateChangeInit.putString("dateChange","false");
            sDateChangeInit.apply();
        }else {
            SharedPreferences.Editor todayEditor = dateSetter.edit();
            todayEditor.putString("today", CurrentDateTime);
            todayEditor.apply();
            SharedPreferences.Editor sDateSetter = getSharedPreferences("sDate", MODE_PRIVATE).edit();
            sDateSetter.putString("searchDate",CurrentDateTime);
            sDateSetter.apply();

            SharedPreferences.Editor sDateChangeInit = getSharedPreferences("sensorDate", MODE_PRIVATE).edit();
            sDateChangeInit.putString("dateChange","true");
            sDateChangeInit.apply();
        }

        TextView galtatraTitle = (TextView) this.findViewById(R.id.intro_galtatra);
        Spannable wordtoSpan = new SpannableString("GALTATRA");
        // End index is exclusive, so indices 3 to 5 ("TAT") are coloured.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(0,150,100)), 3, 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        galtatraTitle.setText(wordtoSpan);

        // Utilising Handler to specify a post delay from when onCreate is activated. In this case
        // we are setting an intent to bring the front page to life after Start_Time
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent WelIntent = new Intent(intro.this,UserAgreement.class);
                startActivity(WelIntent);
                finish();
            }
        }, Start_Time);
    }
}
