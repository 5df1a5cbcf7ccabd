/*
 * Dialog that lets the user pick a weekly goal from a spinner filled from the R.array.weight
 * resource. When SET is pressed, it passes the matching string to the host activity. The host is
 * captured in onAttach and must implement weeklygoalDialogListener. onItemSelected records the
 * spinner index in Position, and the SET handler turns that index into the value sent through
 * applyWeeklyGoalTexts.
 */
package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class WeeklyGoalDialog extends AppCompatDialogFragment {

    Spinner goalSpinner;
    weeklygoalDialogListener listener;
    ArrayAdapter<CharSequence> adapter;
    /**
     * Holds the last selected spinner index. As an int field it starts at 0, so pressing SET
     * without touching the spinner sends the first option's value.
     */
    int Position;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.weekly_goals, null);

        goalSpinner = (Spinner) view.findViewById(R.id.weekly_goal_dialog);
        // The order of items in R.array.weight must match the index-to-value mapping in the SET
        // handler.
        adapter = ArrayAdapter.createFromResource(getContext().getApplicationContext(), R.array.weight, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        goalSpinner.setAdapter(adapter);
        goalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Position = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        builder.setView(view)
                .setTitle("Select New Weekly Goal")
                .setPositiveButton("SET", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Indexes 0 to 4 map to "0.25", "0.50", "0.75", "1" and "0". Any other
                        // index sends nothing, and the dialog still closes.
                        if (Position == 0) {
                            listener.applyWeeklyGoalTexts("0.25");
                        }
                        if (Position == 1) {
                            listener.applyWeeklyGoalTexts("0.50");
                        }
                        if (Position == 2) {
                            listener.applyWeeklyGoalTexts("0.75");
                        }
                        if (Position == 3) {
                            listener.applyWeeklyGoalTexts("1");
                        }
                        if (Position == 4) {
                            listener.applyWeeklyGoalTexts("0");
                        }
                    }
                });

        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a ClassCastException naming
        // the context, rather than later on the SET click.
        try {
            listener = (weeklygoalDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }

    public interface weeklygoalDialogListener {
        void applyWeeklyGoalTexts(String weeklyGoal);
    }

}
