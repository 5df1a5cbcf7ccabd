/*
 * Lists the SNACKS entries logged for the date stored under "searchDate" in the "sDate"
 * preferences, and shows their calorie, protein, carbs, fiber and fat totals. Each total runs its
 * own DBHandler query and sums the per-serving value times the serving count in column 2, so one
 * screen load reads the SNACKS rows six times. Deleting an item removes it from the database and
 * the list, then recreates the activity so every total is recomputed.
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

public class Snacks extends AppCompatActivity {

    private RecyclerView mrecyclerview;
    private RecyclerView.LayoutManager mlayoutManager;
    private ExampleAdapter madapter;

    /**
     * Backing list for the adapter. Its positions must match the adapter's, because deletes index
     * into it by position.
     */
    ArrayList<DiaryMealCard> list;
    /**
     * Read once in onCreate and used as the date for every query and every delete.
     */
    String currentDate;
    DBHandler database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snacks);

        database = new DBHandler(this);

        SharedPreferences sdate = getSharedPreferences("sDate", Context.MODE_PRIVATE);
        currentDate = sdate.getString("searchDate", "");

        TextView caloriesLabel = (TextView) findViewById(R.id.calories_label_snacks);
        Cursor caloriesData = database.getTableData("SNACKS", currentDate);
        float sum = 0.0f;
        // For example, two servings of a 150-calorie food add 300. Float.parseFloat throws on a
        // non-numeric value, which stops onCreate.
        while (caloriesData.moveToNext()) {
            String foodName = caloriesData.getString(0);
            String cal = database.foodDataByName(foodName, "CALORIE");
            float servingMultiplier = Float.parseFloat(caloriesData.getString(2));
            sum = sum + Float.parseFloat(cal)*servingMultiplier;
        }
        caloriesData.close();
        caloriesLabel.setText(String.format("%.1f", sum) + " Cal");

        // These methods read currentDate, so it must be set before they run.
        proteinLabel();
        carbsLabel();
        fiberLabel();
        fatLabel();

        list = new ArrayList<>();
        Cursor tableData = database.getTableData("SNACKS", currentDate);
        while(tableData.moveToNext()) {
            String mealName = tableData.getString(0);

            // The card text is the food name plus the logged count and the food's serving value: a
            // count of 2 gives "(2 x", then the serving value, then ")".
            list.add(new DiaryMealCard(R.drawable.ic_delete_24px, tableData.getString(0), "(" + tableData.getString(2) + " x" + database.getFoodServing(mealName) + ")"));
        }
        tableData.close();

        mrecyclerview = (RecyclerView) findViewById(R.id.recycler_view_snacks);
        mlayoutManager = new LinearLayoutManager(this);
        madapter = new ExampleAdapter(list);

        mrecyclerview.setLayoutManager(mlayoutManager);
        mrecyclerview.setAdapter(madapter);

        madapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {}

            @Override
            public void onImageClick(int position) {
                // Deletes by food name and date, reading the name before the list entry is
                // removed.
                database.delete("SNACKS", list.get(position).getFoodName(), currentDate);
                list.remove(position);
                madapter.notifyItemRemoved(position);
                // After a 500 ms delay, giving the removal animation time to run, onRestart
                // recreates the activity so the totals refresh.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRestart();
                    }
                }, 500);
            }
        });

    }

    /**
     * Stores SNACKS under "meal" in the "mealName" preferences before opening FoodSearch.
     */
    public void addClickSnacks(View view) {
        SharedPreferences mealName = getSharedPreferences("mealName", Context.MODE_PRIVATE);
        SharedPreferences.Editor mealTemp = mealName.edit();
        mealTemp.putString("meal", "SNACKS");
        mealTemp.apply();
        startActivity(new Intent(Snacks.this, FoodSearch.class));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        recreate();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Snacks.this, Diary.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * The four label methods share this pattern and differ only in the nutrient column and the
     * target view. Each shows one decimal, so 12.34 becomes "12.3 g".
     */
    public void proteinLabel(){
        TextView proteinLabel = (TextView) findViewById(R.id.protein_label_snacks);
        Cursor proteinData = database.getTableData("SNACKS", currentDate);

        float sum = 0.0f;

        while (proteinData.moveToNext()) {
            String foodName = proteinData.getString(0);
            String protein = database.foodDataByName(foodName, "PROTEIN");
            float servingMultiplier = Float.parseFloat(proteinData.getString(2));
            sum = sum + Float.parseFloat(protein)*servingMultiplier;

        }
        proteinData.close();

        proteinLabel.setText(String.format("%.1f", sum) + " g");

    }
    public void carbsLabel(){
        TextView carbsLabel = (TextView) findViewById(R.id.carbs_label_snacks);
        Cursor carbsData = database.getTableData("SNACKS", currentDate);
        float sum = 0.0f;
        while (carbsData.moveToNext()) {
            String foodName = carbsData.getString(0);
            String carbs = database.foodDataByName(foodName, "CARBS");
            float servingMultiplier = Float.parseFloat(carbsData.getString(2));
            sum = sum + Float.parseFloat(carbs)*servingMultiplier ;
        }
        carbsData.close();
        carbsLabel.setText(String.format("%.1f", sum) + " g");

    }
    public void fatLabel(){
        TextView fatLabel = (TextView) findViewById(R.id.fat_label_snacks);
        Cursor fatData = database.getTableData("SNACKS", currentDate);
        float sum = 0.0f;
        while (fatData.moveToNext()) {
            String foodName = fatData.getString(0);
            String fat = database.foodDataByName(foodName, "FAT");
            float servingMultiplier = Float.parseFloat(fatData.getString(2));
            sum = sum + Float.parseFloat(fat)*servingMultiplier;

        }
        fatData.close();
        fatLabel.setText(String.format("%.1f", sum) + " g");

    }
    public void fiberLabel(){
        TextView fiberLabel = (TextView) findViewById(R.id.fiber_label_snacks);
        Cursor fiberData = database.getTableData("SNACKS", currentDate);
        float sum = 0.0f;
        while (fiberData.moveToNext()) {
            String foodName = fiberData.getString(0);
            String fiber = database.foodDataByName(foodName, "FIBER");
            float servingMultiplier = Float.parseFloat(fiberData.getString(2));
            sum = sum + Float.parseFloat(fiber)*servingMultiplier;

        }
        fiberData.close();
        fiberLabel.setText(String.format("%.1f", sum) + " g");
    }
}
