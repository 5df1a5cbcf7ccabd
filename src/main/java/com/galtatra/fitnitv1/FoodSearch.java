/*
 * Lists every food name from DBHandler and filters the list as the user types. A tap looks up that
 * food's macros and serving and opens a NutrientContent dialog. The dialog also gets the diary
 * date from the "sDate" preferences and the meal from "mealName"; both are read when the tap
 * happens, so they must already be stored by then. Each tap opens its own DBHandler and closes it
 * after the lookup.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class FoodSearch extends AppCompatActivity{

    DBHandler foodDatabase;
    /**
     * Kept as a field so the text watcher created below can reach it to filter.
     */
    ArrayAdapter adapter;
    int Count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_food_search);

        foodDatabase=new DBHandler(FoodSearch.this);

        Cursor data=foodDatabase.getFoodData("FOOD_ITEM");
        List<String> foodItemList=new ArrayList<>();

        // Column 0 is FOOD_ITEM, the only column asked for; the cursor is closed once the names
        // are copied into the list.
        while(data.moveToNext()){
            foodItemList.add(data.getString(0));
        }
        data.close();

        ListView listView=(ListView)findViewById(R.id.foodlist);
        adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,foodItemList);
        listView.setAdapter(adapter);

        EditText editText=(EditText)findViewById(R.id.search_filter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the adapter again against the whole current text, not
                // just the changed characters.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position refers to the filtered list, so the name read here is the one the
                // user saw and tapped.
                String selection=parent.getItemAtPosition(position).toString();
                DBHandler myDatabase=new DBHandler(FoodSearch.this);
                // The cursor indices below follow the order of this column list: 0 protein, 1 fat,
                // 2 calorie, 3 carbs, 4 serving.
                Cursor cursor=myDatabase.foodByName(selection," PROTEIN, FAT, CALORIE, CARBS,SERVING");
                // If no row matches, these placeholders reach the dialog unchanged. If several
                // rows match, the last row's values win.
                String protein="default",fat="default",calorie="default",carbs="default";
                String serving="0";
                while(cursor.moveToNext()){
                    protein=cursor.getString(0);
                    fat=cursor.getString(1);
                    calorie=cursor.getString(2);
                    carbs=cursor.getString(3);
                    serving=cursor.getString(4);
                }
                cursor.close();
                myDatabase.close();

                openDialog(selection,serving,protein,fat,calorie,carbs);
            }
        });
    }

    public void openDialog(String foodName,String foodServing, String Protein, String Fat, String Calorie, String Carbs){
        SharedPreferences preferences=getSharedPreferences("sDate", Context.MODE_PRIVATE);
        String searchDate=preferences.getString("searchDate","");

        SharedPreferences preferencesMealName=getSharedPreferences("mealName",Context.MODE_PRIVATE);
        String mealName=preferencesMealName.getString("meal","");

        // The constructor takes carbs before calorie, which is a different order from openDialog's
        // parameters.
        NutrientContent nutrientContent=new NutrientContent(mealName,foodName,foodServing,Protein,Fat,Carbs,Calorie,searchDate);
        nutrientContent.show(getSupportFragmentManager(),"new Dialog");
    }

}
