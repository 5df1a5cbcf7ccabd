/*
 * Lets the user enter exercise calories for the diary date stored in the "sDate" preferences, and
 * shows that date's exercise total. onCreate and save each read the date and the "steps"
 * preference again, then pass both to DBHandler.getExerciseCalories to fill the top bar. save
 * writes the entered value into the EXERCISECALORIES column before reading the total back, so the
 * new value shows at once.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Exercise extends AppCompatActivity {

    EditText exerciseCalorie;
    TextView topBarCalorie;
    DBHandler database;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty string is the fallback if no diary date has been stored yet.
        SharedPreferences preferences=getSharedPreferences("sDate", Context.MODE_PRIVATE);
        String searchDate=preferences.getString("searchDate","");

        SharedPreferences pSteps=getSharedPreferences("steps",Context.MODE_PRIVATE);
        String stepCount=pSteps.getString("CountStep","");

        database=new DBHandler(Exercise.this);
        setContentView(R.layout.activity_exercise);
        exerciseCalorie=(EditText)findViewById(R.id.exerciseCalories);
        topBarCalorie=(TextView)findViewById(R.id.exercise_calories);
        // The total depends on the date and on the step count as stored at the moment the screen
        // opens.
        topBarCalorie.setText(database.getExerciseCalories(searchDate,stepCount));

        TextView stepCalorie=(TextView)findViewById(R.id.stepCalorie);
        // Step calories for the date, written by Home's sensor handler, shown with a " Cal"
        // suffix.
        String calorie=database.getExerciseColumn("STEPCALORIES",searchDate);
        stepCalorie.setText(calorie+" Cal");

    }

    public void save(View view){
        // An empty field leaves the stored value as it was; only a toast is shown.
        if(exerciseCalorie.getText().toString().equals("")){
            Toast.makeText(getApplicationContext(),"Enter some value or Go back to leave previous value",Toast.LENGTH_LONG).show();
        }
        else {

            SharedPreferences preferences=getSharedPreferences("sDate", Context.MODE_PRIVATE);
            String searchDate=preferences.getString("searchDate","");
            String calories=exerciseCalorie.getText().toString();
            // The write must come before the total is read again below, or the top bar would show
            // the old figure.
            database.updateIntoExercise("EXERCISECALORIES",calories,searchDate);

            SharedPreferences pSteps=getSharedPreferences("steps",Context.MODE_PRIVATE);
            String stepCount=pSteps.getString("CountStep","");

            topBarCalorie.setText(database.getExerciseCalories(searchDate,stepCount));
            Toast.makeText(getApplicationContext(),"Added ",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {

        // Opens Diary with a slide transition instead of finishing this screen.
        startActivity(new Intent(Exercise.this,Diary.class));
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }
}
