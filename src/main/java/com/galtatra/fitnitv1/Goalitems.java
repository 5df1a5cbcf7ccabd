/*
 * Takes one number in the shared single-field dialog and passes it, with the dialog's title, to a
 * host activity that implements goalDialogListener.
 */
package com.galtatra.fitnitv1;

import android.content.Context;

public class Goalitems extends NewValueDialog {

    private goalDialogListener listener;

    public Goalitems() {
        // The system rebuilds fragments through this constructor; NewValueDialog then restores the
        // title from saved state.
        this(null);
    }

    public Goalitems(String title) {
        super(title, R.layout.dialog_new_number);
    }

    @Override
    void apply(String value) {
        listener.applyTexts(value, title);
    }

    public interface goalDialogListener {
        void applyTexts(String newWeight, String title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (goalDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
