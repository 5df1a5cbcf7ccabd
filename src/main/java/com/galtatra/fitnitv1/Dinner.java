/*
 * Lists the dinner entries for the date stored under searchDate and shows their summed calories,
 * protein, carbs, fiber and fat. onCreate reads the rows into DiaryMealCard objects for
 * ExampleAdapter and wires the delete icon to remove an entry from both the database and the list.
 * It then fills the five totals, each from its own cursor over the same rows. Because onRestart
 * recreates the activity, returning from the food search or deleting an item rebuilds the list and
 * totals from the database.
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

public class Dinner extends AppCompatActivity {
    DBHandler database;
    private RecyclerView mrecyclerview;
    private ExampleAdapter madapter;
    private RecyclerView.LayoutManager mlayoutManager;
    ArrayList<DiaryMealCard> list;
    /**
     * Read once in onCreate; the delete handler and every total use this same date.
     */
    String currentDate;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinner);

        database = new DBHandler(this);

        SharedPreferences sharedPreferences = getSharedPreferences("sDate",Context.MODE_PRIVATE);
        currentDate = sharedPreferences.getString("searchDate","");
        list = new ArrayList<>();

        Cursor c = database.getTableData("DINNER",currentDate);
        while (c.moveToNext()){
            // Column 0 holds the food name and column 2 the number of servings. The label becomes,
            // for example, name(2 xS), where getFoodServing supplies the serving text S.
            String name = c.getString(0);

            list.add(new DiaryMealCard(R.drawable.ic_delete_24px,c.getString(0),"("+c.getString(2)+" x"+database.getFoodServing(name)+")"));
        }
        c.close();
        mrecyclerview = findViewById(R.id.recycler_view_dinner);
        mlayoutManager = new LinearLayoutManager(this);
        // The adapter keeps this very list, so list.remove in the delete handler changes what it
        // shows.
        madapter = new ExampleAdapter(list);
        mrecyclerview.setLayoutManager(mlayoutManager);
        mrecyclerview.setAdapter(madapter);



        // The listener is set here in onCreate, before the first layout pass, so every view holder
        // built later receives it.
        madapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


            }

            @Override
            public void onImageClick(int position) {

                // The database row is deleted first, then the list entry at the same position.
                // notifyItemRemoved animates just that row instead of rebinding every row.
                database.delete("DINNER", list.get(position).getFoodName(),currentDate);
                list.remove(position);
                madapter.notifyItemRemoved(position);

                // After 500 ms, onRestart recreates the activity so the totals are recomputed
                // without the deleted item.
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


    public void addClickDinner(View view){
        // The meal name DINNER is stored under mealName with key meal before FoodSearch opens.
        // Coming back later goes through onRestart, which reloads everything.
        SharedPreferences sharedPreferences = getSharedPreferences("mealName",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("meal","DINNER");
        editor.apply();
        Intent i = new Intent(this,FoodSearch.class);
        startActivity(i);
    }
    @Override
    public void onRestart(){
        super.onRestart();
        // recreate rebuilds the activity, rerunning onCreate and reading searchDate and all rows
        // again.
        recreate();

    }

    @Override
    public void onBackPressed() {
        // Back starts Diary as a new activity, and its onCreate resets searchDate to today.
        Intent i = new Intent(this,Diary.class);
        startActivity(i);
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }
    /**
     * Each total multiplies the per-serving value from foodDataByName by the servings in column 2
     * and sums over the rows. For example, 10 g protein at 1.5 servings adds 15.0 g, and no rows
     * give 0.0. Both strings must parse as floats, or the method throws.
     */
    public void proteinLabel(){
        TextView proteinLabel = findViewById(R.id.protein_label_dinner);

        Cursor c = database.getTableData("DINNER",currentDate);
        float protein = 0;
        while (c.moveToNext()){
            String name = c.getString(0);
            String proteinRaw = database.foodDataByName(name,"PROTEIN");
            float proteinrawresult = Float.parseFloat(proteinRaw);
            float serving = Float.parseFloat(c.getString(2));
            protein += (proteinrawresult*serving);
        }
        c.close();
        proteinLabel.setText(String.format("%.1f", protein)+" g");

    }

    public void carbsLabel(){
        TextView carbsLabel = findViewById(R.id.carbs_label_dinner);
        Cursor c = database.getTableData("DINNER",currentDate);
        float carbs = 0;
        while (c.moveToNext()){
            String name = c.getString(0);
            String carbsRaw = database.foodDataByName(name,"CARBS");
            float carbsrawresult = Float.parseFloat(carbsRaw);
            float serving = Float.parseFloat(c.getString(2));
            carbs += (carbsrawresult*serving);
        }
        c.close();
        carbsLabel.setText(String.format("%.1f", carbs)+" g");

    }
    public void fatLabel(){
        TextView fatLabel = findViewById(R.id.fat_label_dinner);
        Cursor c = database.getTableData("DINNER",currentDate);
        float fat = 0;
        while (c.moveToNext()){
            String name = c.getString(0);
            String fatRaw = database.foodDataByName(name,"FAT");
            float fatrawresult = Float.parseFloat(fatRaw);
            float serving = Float.parseFloat(c.getString(2));
            fat += (fatrawresult*serving);
        }
        c.close();
        fatLabel.setText(String.format("%.1f", fat)+" g");
    }

    public void fiberLabel(){
        TextView fiberLabel = findViewById(R.id.fiber_label_dinner);
        float fiber =0;
        Cursor c = database.getTableData("DINNER",currentDate);
        while (c.moveToNext()){
            String name = c.getString(0);
            String fiberRaw = database.foodDataByName(name,"FIBER");
            float fiberrawresult = Float.parseFloat(fiberRaw);
            float serving = Float.parseFloat(c.getString(2));
            fiber+=(fiberrawresult*serving);
        }
        c.close();
        fiberLabel.setText(String.format("%.1f", fiber)+" g");
    }

    /**
     * Same sum using the CALORIE value, shown with Cal instead of g.
     */
    public void calorieLabel(){
        TextView calorieLabel = findViewById(R.id.calories_label_dinner);
        Cursor c = database.getTableData("DINNER",currentDate);
        float calorie =0;
        while (c.moveToNext()){
            String name = c.getString(0);
            String calorieRaw = database.foodDataByName(name,"CALORIE");
            float calorierawresult = Float.parseFloat(calorieRaw);
            float serving = Float.parseFloat(c.getString(2));
            calorie+=(calorierawresult*serving);
        }
        c.close();
        calorieLabel.setText(String.format("%.1f", calorie)+" Cal");
    }
}
