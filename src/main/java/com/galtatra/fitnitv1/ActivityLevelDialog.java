/*
 * Shows a dialog with a spinner filled from the activity string array and passes one of four level
 * codes to the hosting activity when SET is pressed. onAttach casts the host to
 * activityDialogListener before the dialog is built. The spinner's listener stores the chosen
 * index in Position, and the SET handler turns that index into a code string. The two callbacks
 * share only that field, so the code sent reflects the last selection reported before SET.
 */
package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

public class ActivityLevelDialog extends AppCompatDialogFragment {

    Spinner activitySpinner;
    ArrayAdapter< CharSequence> adapter;
    /**
     * Index of the spinner entry last reported by onItemSelected; it is 0 until the spinner
     * reports a selection.
     */
    int Position;
    ActivityLevelDialog.activityDialogListener listener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_activity_level,null);
        activitySpinner = view.findViewById(R.id.activity_level_dialog);
        adapter=ArrayAdapter.createFromResource(getContext().getApplicationContext(),R.array.activity, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activitySpinner.setAdapter(adapter);
        builder.setView(view).setTitle("Select Activity Level")
                .setPositiveButton("SET", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Index 0 only shows a toast and notifies no one. Indexes 1 to 4 map to
                        // LITTLE, LIGHT, MODERATE and VERY, so index 3 sends "MODERATE". Any other
                        // index does nothing.
                        if (Position==0){
                            Toast.makeText(getContext().getApplicationContext(),"Invalid Selection",Toast.LENGTH_SHORT).show();
                        }
                        if (Position==1){
                            listener.applyActivityDialogTexts("LITTLE");
                        }
                        if (Position==2){
                            listener.applyActivityDialogTexts("LIGHT");
                        }
                        if (Position==3){
                            listener.applyActivityDialogTexts("MODERATE");
                        }
                        if (Position==4){
                            listener.applyActivityDialogTexts("VERY");
                        }

                    }
                });

        // This listener only records the index; nothing is sent to the host until SET is pressed.
        activitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Position=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return builder.create();
    }


    /**
     * Implemented by the hosting activity, which receives the chosen level code.
     */
    public interface activityDialogListener{
        void applyActivityDialogTexts(String activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must implement activityDialogListener; otherwise the cast fails and is
            // rethrown with the host's name in the message.
            listener = (activityDialogListener)context;

        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
