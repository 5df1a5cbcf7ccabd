/*
 * Shows the lunch entries logged for one date, totals their calories, protein, carbs, fiber and
 * fat, and lets the user delete entries or go add more. The date comes from the sDate preferences
 * and is read once in onCreate. Every total, and the card list, comes from its own query on the
 * LUNCH table for that date, where each row gives a food name and a serving count. Each total
 * scales a per-serving value by the serving count. Deleting an entry and returning to the screen
 * both end in recreate(), so the totals are always rebuilt from the database rather than adjusted
 * in place.
 */
package com.galtatra.fitnitv1;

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

public class Lunch extends AppCompatActivity {

    private RecyclerView mrecyclerview;
    private RecyclerView.LayoutManager mlayoutManager;
    private ExampleAdapter madapter;
    /**
     * One card per LUNCH row, in cursor order, so a card's index is the adapter position that the
     * delete handler uses to find the food name.
     */
    ArrayList<DiaryMealCard> list;
    DBHandler database;
    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lunch);
        database = new DBHandler(this);

        SharedPreferences prefs = getSharedPreferences("sDate",MODE_PRIVATE);
        // When no date has been stored this is an empty string, and it is passed unchanged to
        // every query on the screen.
        currentDate = prefs.getString("searchDate","");


        TextView calorieLabel = (TextView) findViewById(R.id.calories_label_lunch);

        Cursor res = database.getTableData("LUNCH", currentDate);
        float totalcalorie = 0;

        // Column 0 is the food name and column 2 its serving count; the food's per-serving calorie
        // value is looked up by name and scaled, so a 120 calorie food logged at 1.5 servings adds
        // 180.
        while (res.moveToNext()) {
            String item = res.getString(0);
            String calories = database.foodDataByName(item, "CALORIE");
            float serving = Float.parseFloat(res.getString(2));
            totalcalorie = totalcalorie + (Float.parseFloat(calories) * serving);
        }
        res.close();

        // Rounds only for display, so 180 shows as 180.0.
        String totalcaloriecal = String.format("%.1f", totalcalorie);
        calorieLabel.setText(totalcaloriecal + " Cal");

        proteinLabel();
        carbsLabel();
        fiberLabel();
        fatLabel();

        list = new ArrayList<>();

        // A new query is needed because the cursor used for the totals has already been closed.
        Cursor tableData = database.getTableData("LUNCH", currentDate);

        while (tableData.moveToNext()) {
            String fooditem = tableData.getString(0);

            // The subtitle pairs the logged serving count with the food's own serving text, in the
            // form (1.5 x serving).
            list.add(new DiaryMealCard(R.drawable.ic_delete_24px, tableData.getString(0) ,"(" + tableData.getString(2) + " x"+ database.getFoodServing(fooditem) +")"));
        }
        tableData.close();

        mrecyclerview = findViewById(R.id.recycler_view_lunch);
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
                // The database row is deleted before the list entry is removed, because the food
                // name is read from the card still at this position.
                database.delete("LUNCH", list.get(position).getFoodName(), currentDate);
                list.remove(position);
                madapter.notifyItemRemoved(position);

                // The totals are computed only in onCreate, so after the 500 ms removal animation
                // onRestart recreates the activity to show totals without the deleted food.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rebuild the screen once the removal animation has played
                        onRestart();
                    }
                }, 500);
            }
        });


    }


    /**
     * Stores LUNCH under mealName/meal so the food search screen has a meal name to read, then
     * opens that screen.
     */
    public void addClickLuch(View view) {

        SharedPreferences.Editor editor = getSharedPreferences("mealName", MODE_PRIVATE).edit();
        editor.putString("meal","LUNCH");
        editor.apply();

        Intent intent = new Intent(Lunch.this,FoodSearch.class);
        startActivity(intent);
    }

    /**
     * Recreating on every restart rebuilds the list and totals from the database, so an item added
     * on the food search screen appears on return.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        recreate();
    }

    @Override
    public void onBackPressed() {
        // Opens Diary as a new screen with a slide animation instead of finishing this one.
        Intent intent = new Intent(Lunch.this,Diary.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    /**
     * Same steps as the calorie total in onCreate, using the PROTEIN value and a gram suffix; each
     * of the four label methods opens and closes its own cursor on the LUNCH table.
     */
    public void proteinLabel(){

        TextView proteinLabel = (TextView) findViewById(R.id.protein_label_lunch);

        Cursor res = database.getTableData("LUNCH",currentDate);
        float totalp=0;

        while(res.moveToNext()){
            String item = res.getString(0);
            String protein = database.foodDataByName(item,"PROTEIN");
            float serving = Float.parseFloat(res.getString(2));
            totalp = totalp + ( Float.parseFloat(protein)* serving );
        }
        res.close();
        String proteincal = String.format("%.1f",totalp);
        proteinLabel.setText(proteincal + " g");
    }

    public void carbsLabel(){

        TextView carbsLabel = (TextView) findViewById(R.id.carbs_label_lunch);

        Cursor res = database.getTableData("LUNCH",currentDate);
        float totalCarbs=0;

        while(res.moveToNext()){
            String item = res.getString(0);
            String carbs = database.foodDataByName(item,"CARBS");
            float serving = Float.parseFloat(res.getString(2));
            totalCarbs = totalCarbs + ( Float.parseFloat(carbs)* serving );
        }
        res.close();
        String carbscal = String.format("%.1f",totalCarbs);
        carbsLabel.setText(carbscal + " g");
    }

    public void fatLabel(){

        TextView fatLabel = (TextView) findViewById(R.id.fat_label_lunch);

        Cursor res = database.getTableData("LUNCH",currentDate);
        float totalFat=0;

        while(res.moveToNext()){
            String item = res.getString(0);
            String fat = database.foodDataByName(item,"FAT");
            float serving = Float.parseFloat(res.getString(2));
            totalFat = totalFat + ( Float.parseFloat(fat)* serving );
        }
        res.close();
        String fatcal = String.format("%.1f",totalFat);
        fatLabel.setText(fatcal + " g");
    }

    public void fiberLabel(){

        TextView fiberLabel = (TextView) findViewById(R.id.fiber_label_lunch);

        Cursor res = database.getTableData("LUNCH",currentDate);
        float totalFiber=0;

        while(res.moveToNext()){
            String item = res.getString(0);
            String fiber = database.foodDataByName(item,"FIBER");
            float serving = Float.parseFloat(res.getString(2));
            totalFiber = totalFiber + ( Float.parseFloat(fiber)* serving );
        }
        res.close();
        String fibercal = String.format("%.1f",totalFiber);
        fiberLabel.setText(fibercal + " g");
    }
}
