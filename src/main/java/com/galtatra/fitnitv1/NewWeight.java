/*
 * Asks for a new weight in kilograms and passes the typed text to the host activity, which must
 * implement weightDialogListener.
 */
package com.galtatra.fitnitv1;

import android.content.Context;

public class NewWeight extends NewValueDialog {

    private weightDialogListener listener;

    public NewWeight() {
        super("New Weight (kg)", R.layout.dialog_new_number);
    }

    @Override
    void apply(String value) {
        // Reached only with non-empty text, which is passed on unparsed as the kilogram value.
        listener.weightapplyTexts(value);
    }

    public interface weightDialogListener {
        void weightapplyTexts(String newWeight);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (weightDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
