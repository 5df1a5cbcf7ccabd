/*
 * Base for the dialogs that take one typed value. A subclass supplies the title and a layout
 * holding an EditText with id new_value, and implements apply, which the SET button calls with the
 * text. The title is kept in saved state, so a dialog that the system rebuilds through a no-arg
 * constructor shows and reports the same title.
 */
package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * A dialog with one field (new_value in its layout): SET hands the typed value on,
 * a blank field shows a toast and hands nothing on.
 */
public abstract class NewValueDialog extends AppCompatDialogFragment {

    String title;
    private final int layout;

    NewValueDialog(String title, int layout) {
        this.title = title;
        this.layout = layout;
    }

    /** Hands the typed value to the screen's listener. */
    abstract void apply(String value);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Reading the title before the dialog is built lets a recreated fragment show the
            // title it had.
            title = savedInstanceState.getString("title");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(layout, null);
        final EditText newValue = view.findViewById(R.id.new_value);

        builder.setView(view).setTitle(title)
                .setPositiveButton("SET", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Only an exactly empty field is refused; spaces still reach apply. The
                        // dialog closes after either branch, so after the toast the user must open
                        // it again.
                        if (newValue.getText().toString().equals("")) {
                            Toast.makeText(getContext().getApplicationContext(), "Enter a value", Toast.LENGTH_SHORT).show();
                        } else {
                            apply(newValue.getText().toString());
                        }
                    }
                });

        return builder.create();
    }
}
