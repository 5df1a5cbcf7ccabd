/*
 * Asks for a new height in centimetres and passes the typed text to the host activity, which must
 * implement heightDialogListener.
 */
package com.galtatra.fitnitv1;

import android.content.Context;

public class Newheight extends NewValueDialog {

    private heightDialogListener listener;

    public Newheight() {
        super("New Height (cm)", R.layout.dialog_new_number);
    }

    @Override
    void apply(String value) {
        // Reached only with non-empty text, which is passed on unparsed as the centimetre value.
        listener.heightapplyTexts(value);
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
