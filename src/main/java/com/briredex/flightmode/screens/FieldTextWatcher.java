package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.briredex.flightmode.R;

/**
 * Clears all error marking as soon as any of the three fields changes, so a rejected form resets
 * while the user corrects it.
 */
final class FieldTextWatcher implements TextWatcher {
    FieldTextWatcher(RegisterFragment origin, EditText editText) {
        original$0 = origin;
        editedField = editText;
    }

    final RegisterFragment original$0;
    private final EditText editedField;

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence text,
                                        int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text,
                                    int start, int before, int count) {
        // reset invalid input
        editedField.setBackgroundColor(Color.WHITE);

        // reset button
        original$0.registerButton.setBackgroundResource(R.drawable.button_yellow_bg);
        original$0.registerButton.setText(R.string.auszeitenderegistrierungbutton);
        original$0.passwordErrorText.setVisibility(View.GONE);
        // Opaque black, undoing the red 0xFFFF0000 that RegisterClickListener sets on a password
        // error.
        original$0.passwordField.setTextColor(0xFF000000);
        original$0.repeatPasswordField.setTextColor(0xFF000000);
        // The error text may have just been hidden, so padding is aligned again.
        original$0.onFinished();
    }
}
