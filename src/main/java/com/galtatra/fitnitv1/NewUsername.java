/*
 * Asks for a new username and passes the typed text to the host activity, which must implement
 * usernameDialogListener.
 */
package com.galtatra.fitnitv1;

import android.content.Context;

public class NewUsername extends NewValueDialog {

    private usernameDialogListener listener;

    public NewUsername() {
        // Uses dialog_new_value rather than the dialog_new_number layout of the numeric dialogs;
        // both layouts must hold an EditText with id new_value.
        super("New Username", R.layout.dialog_new_value);
    }

    @Override
    void apply(String value) {
        listener.usernameapplyTexts(value);
    }

    public interface usernameDialogListener {
        void usernameapplyTexts(String newUsername);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (usernameDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Dialog listener");
        }
    }
}
