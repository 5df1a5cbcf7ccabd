/*
 * Lists the breakfast entries logged for the date stored in the "sDate" preferences and shows
 * their calorie, protein, carbs, fiber and fat totals. onCreate reads that date and builds one
 * DiaryMealCard per BREAKFAST row into the RecyclerView. It then fills the five labels; each label
 * re-queries the same rows and multiplies the food's stored value by the logged serving count.
 * Deleting a card removes the database row and the list item, then recreates the activity half a
 * second later so the totals are recomputed.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class Breakfast extends AppCompatActivity{

    private RecyclerView mrecyclerview;
    private ExampleAdapter madapter;
    private RecyclerView.LayoutManager mlayoutManager;
    ArrayList<DiaryMealCard> list;
    DBHandler database;

    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_breakfast);

        database = new DBHandler(this);
        // The date to show is read from shared preferences instead of the launching Intent.
        SharedPreferences searchDate = getSharedPreferences("sDate", Context.MODE_PRIVATE);
        currentDate = searchDate.getString("searchDate","");

        list = new ArrayList<>();
        Cursor data = database.getTableData("BREAKFAST",currentDate);

        while(data.moveToNext()){

            String foodName = data.getString(0);
            // Column 2 holds the logged serving count. For a count of "2" the label reads "(2 x",
            // then the text getFoodServing returns for that food, then ")".
            String servingName = "("+data.getString(2)+" x"+database.getFoodServing(foodName)+")";
            // Column 0 is the food name, which delete later uses to find the row.
            list.add(new DiaryMealCard(R.drawable.ic_delete_24px,data.getString(0),servingName));
        }
        data.close();

        mrecyclerview = findViewById(R.id.recycler_view);
        mlayoutManager = new LinearLayoutManager(this);
        madapter = new ExampleAdapter(list);
        mrecyclerview.setLayoutManager(mlayoutManager);
        mrecyclerview.setAdapter(madapter);

        madapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onImageClick(int position) {
                // The name is read before list.remove, because removal shifts every later position
                // down by one.
                String item = list.get(position).getFoodName();
                database.delete("BREAKFAST",item,currentDate);
                list.remove(position);
                madapter.notifyItemRemoved(position);
                // The 500 ms delay lets the removal animation play before onRestart rebuilds the
                // activity and its totals from the database.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRestart();
                    }
                },500);
            }
        });

        calorieLabel();
        proteinLabel();
        carbsLabel();
        fiberLabel();
        fatLabel();


    }

        public void addClick(View view) {

        // The meal choice travels through shared preferences. apply writes to disk asynchronously,
        // but the in-memory value is visible at once to later reads in the same process.
        SharedPreferences editor = getSharedPreferences("mealName", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = editor.edit();
        myEdit.putString("meal","BREAKFAST");
        myEdit.apply();

        Intent intent = new Intent(Breakfast.this,FoodSearch.class);
        startActivity(intent);
        }

        @Override
        public void onRestart(){

        super.onRestart();
        this.recreate();
        }

        /**
         * Back starts a new Diary activity with a slide transition instead of only finishing this
         * one.
         */
        public void onBackPressed(){
        Intent intent = new Intent(Breakfast.this,Diary.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

        }

    /**
     * Sums protein as the per-serving amount times the servings logged. Rows of 2.5 g × 2 and 4 g
     * × 1 give "9.0 g". A non-numeric value makes Float.parseFloat throw NumberFormatException.
     */
    public void proteinLabel(){

        TextView proteinLabel = findViewById(R.id.protein_label);
        Cursor data = database.getTableData("BREAKFAST",currentDate);

        float overallProtein = 0;

        while(data.moveToNext()){

            String foodName = data.getString(0);
            String amount = database.foodDataByName(foodName,"PROTEIN");
            float serving = Float.parseFloat(data.getString(2));
            float protein = (Float.parseFloat(amount)) * serving;

            overallProtein+=protein;
        }
        data.close();

        // String.format uses the default locale, so the decimal separator can be a comma.
        proteinLabel.setText(String.format("%.1f",overallProtein)+" g");

    }
    /**
     * Same summation as proteinLabel, using the CARBS value.
     */
    public void carbsLabel(){

        TextView carbsLabel = findViewById(R.id.carbs_label);
        Cursor data = database.getTableData("BREAKFAST",currentDate);

        float overallCarbs = 0;

        while(data.moveToNext()){

            String foodName = data.getString(0);
            String amount = database.foodDataByName(foodName,"CARBS");
            float serving = Float.parseFloat(data.getString(2));
            float carbs = (Float.parseFloat(amount)) * serving;

            overallCarbs +=carbs;
        }
        data.close();

        carbsLabel.setText(String.format("%.1f",overallCarbs)+" g");
    }
    /**
     * Same summation as proteinLabel, using the FAT value.
     */
    public void fatLabel(){

        TextView fatLabel = findViewById(R.id.fat_label);
        Cursor data = database.getTableData("BREAKFAST",currentDate);

        float overallFat = 0;

        while(data.moveToNext()){

            String foodName = data.getString(0);
            String amount = database.foodDataByName(foodName,"FAT");
            float serving = Float.parseFloat(data.getString(2));
            float fat = (Float.parseFloat(amount)) * serving;

            overallFat +=fat;
        }
        data.close();

        fatLabel.setText(String.format("%.1f",overallFat)+" g");
    }
    /**
     * Same summation as proteinLabel, using the FIBER value.
     */
    public void fiberLabel(){

        TextView fiberLabel = findViewById(R.id.fiber_label);
        Cursor data = database.getTableData("BREAKFAST",currentDate);

        float overallFiber = 0;

        while(data.moveToNext()){

            String foodName = data.getString(0);
            String amount = database.foodDataByName(foodName,"FIBER");
            float serving = Float.parseFloat(data.getString(2));
            float fiber = (Float.parseFloat(amount)) * serving;

            overallFiber +=fiber;
        }
        data.close();

        fiberLabel.setText(String.format("%.1f",overallFiber)+" g");
    }
    /**
     * Calories per serving times servings logged; 120 per serving at 1.5 servings adds 180.0,
     * shown with one decimal and the suffix " Cal".
     */
    public void calorieLabel(){

        TextView calorieLabel = findViewById(R.id.calories_label);
        Cursor data = database.getTableData("BREAKFAST",currentDate);

        float overallCalorie = 0;

        while(data.moveToNext()){

            String foodName = data.getString(0);
            String calories = database.foodDataByName(foodName,"CALORIE");
            float serving = Float.parseFloat(data.getString(2));
            float calorie = (Float.parseFloat(calories)) * serving;

            overallCalorie+=calorie;
        }
        data.close();

        calorieLabel.setText(String.format("%.1f",overallCalorie)+" Cal");

    }

}
