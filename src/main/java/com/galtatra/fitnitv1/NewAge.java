/*
 * Asks for a new age in the single-field number dialog and passes the typed text to the host
 * activity, which must implement ageDialogListener.
 */
package com.galtatra.fitnitv1;

import android.content.Context;

public class NewAge extends NewValueDialog {

    private ageDialogListener listener;

    public NewAge() {
        super("New Age", R.layout.dialog_new_number);
    }

    @Override
    void apply(String value) {
        listener.ageapplyTexts(value);
    }

    public interface ageDialogListener {
        void ageapplyTexts(String newAge);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast fails unless the host implements the listener; the rethrown exception names
            // the host.
            listener = (ageDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
