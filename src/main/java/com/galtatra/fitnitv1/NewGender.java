/*
 * Lets the user pick a gender from a spinner filled from R.array.gender and, on SET, passes the
 * matching fixed name to the host activity, which must implement genderDialogListener. Unlike the
 * typed-value dialogs it has no blank check, because a filled spinner always holds a selection.
 */
package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class NewGender extends AppCompatDialogFragment {

    private genderDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with no parent because AlertDialog.Builder places the view in the dialog
        // itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_new_gender, null);
        final Spinner genderSpinner = view.findViewById(R.id.new_gender);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext().getApplicationContext(), R.array.gender, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);

        builder.setView(view).setTitle("Select Gender")
                .setPositiveButton("SET", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // the same mapping as MainActivity: DBHandler uses it as a table name
                        String[] genders = {"MALE", "FEMALE", "OTHER"};
                        // The spinner position indexes the three fixed names, so position 2 sends
                        // OTHER. R.array.gender must list its entries in the same order and have
                        // no more than three of them.
                        listener.genderapplyTexts(genders[genderSpinner.getSelectedItemPosition()]);
                    }
                });

        return builder.create();
    }

    public interface genderDialogListener {
        void genderapplyTexts(String newGender);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (genderDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
