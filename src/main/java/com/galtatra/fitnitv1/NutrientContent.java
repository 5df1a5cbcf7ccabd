/*
 * Shows one food's nutrient values in a dialog and, on ADD, logs a serving count for that food
 * into a given meal table for a date. The constructor supplies the food and its values. Those
 * values are saved to and restored from the instance-state bundle, because a dialog fragment
 * rebuilt by the framework comes back through the no-argument constructor. On ADD, the food either
 * gets a new row or has the entered count added to its existing serving.
 */
package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class NutrientContent extends AppCompatDialogFragment {

    private String title,protein_set,fat_set,carb_set,calorie_set,fulltitle,date,table;
    private TextView protein;
    private TextView fat;
    private TextView carbs;
    private TextView calorie;

    public NutrientContent() {
    }

    public NutrientContent(String table,String title,String serving, String protein_set, String fat_set, String carb_set, String calorie_set,String date) {
        // The dialog title shows the food name followed by its serving text in parentheses.
        this.fulltitle = title + "("+ serving + ")";
        this.title = title;
        this.protein_set =  protein_set;
        this.fat_set = fat_set;
        this.carb_set = carb_set;
        this.calorie_set = calorie_set;
        this.date = date;
        this.table = table;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The array order must match the indices read back in onCreateDialog; a change to one
        // needs the same change to the other.
        outState.putStringArray("content", new String[]{table, title, fulltitle, protein_set, fat_set, carb_set, calorie_set, date});
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A rebuilt fragment has null fields, so on a restore they are filled from the bundle
        // before any of them is used.
        if (savedInstanceState != null) {
            String[] content = savedInstanceState.getStringArray("content");
            table = content[0];
            title = content[1];
            fulltitle = content[2];
            protein_set = content[3];
            fat_set = content[4];
            carb_set = content[5];
            calorie_set = content[6];
            date = content[7];
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with a null parent because AlertDialog.Builder attaches the view itself.
        View view = inflater.inflate(R.layout.nutrient_content,null);
        final EditText servingEdit = (EditText) view.findViewById(R.id.serving);

        builder.setView(view)
                .setTitle(fulltitle)
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("ADD", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Uses the application context because the handler runs after the dialog
                        // closes, and the connection is closed at the end of the click.
                        DBHandler dataBase = new DBHandler(getContext().getApplicationContext());
                        boolean absent;
                        String servingText = "1";
                        // An empty entry counts as one serving.
                        if(servingEdit.getText().toString().equals("")){
                            servingText = "1";

                        }
                        else servingText = servingEdit.getText().toString();

                        absent = dataBase.searchTableData(table,"FOODITEM",title,date);

                        // When searchTableData returns true a new row is inserted with the entered
                        // count; otherwise the count is added to the stored one.
                        if(absent){
                            dataBase.insetTodayData(table,title,date,servingText);

                        }
                        else {
                            String fserving = dataBase.getTableServing(table,title,date);
                            float fservingfloat = Float.parseFloat(fserving);
                            float editserve = Float.parseFloat(servingText);
                            // For example, a stored 1.5 plus an entered 2 gives 3.5, saved as the
                            // text "3.5"; whole sums are saved with a decimal, such as "2.0".
                            float finalserving = fservingfloat + editserve;
                            String finalservingstr = Float.toString(finalserving);

                            dataBase.updateTable(table,"SERVING",finalservingstr,"FOODITEM",title,date);
                        }
                        dataBase.close();




                    }
                } );

        fat = (TextView) view.findViewById(R.id.fat);
        protein = (TextView) view.findViewById(R.id.protein_content);
        carbs = (TextView) view.findViewById(R.id.carbs);
        calorie = (TextView) view.findViewById(R.id.calorie);

        // Values are shown as passed in, with unit suffixes, and are not scaled by the serving
        // count entered.
        fat.setText("FAT : " + fat_set + "g");
        carbs.setText("CARBS : " + carb_set + "g");
        calorie.setText("CALORIES : " + calorie_set + " Cal");
        protein.setText("PROTEIN : " + protein_set + "g");

        return builder.create();

    }


}
