package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class Newheight extends AppCompatDialogFragment {

    private heightDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_new_number, null);
        final EditText newValue = view.findViewById(R.id.new_value);

        builder.setView(view).setTitle("New Height (cm)")
                .setPositiveButton("SET", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (newValue.getText().toString().equals("")) {
                            Toast.makeText(getContext().getApplicationContext(), "Enter a value", Toast.LENGTH_SHORT).show();
                        } else {
                            listener.heightapplyTexts(newValue.getText().toString());
                        }
                    }
                });

        return builder.create();
    }

    public interface heightDialogListener {
        void heightapplyTexts(String newHeight);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (heightDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
