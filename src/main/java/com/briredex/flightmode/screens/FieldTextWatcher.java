/*
 * Watches one registration field and on each text change clears the error state that a rejected
 * submission left behind, so the user can simply edit and retry.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.briredex.flightmode.R;

final class FieldTextWatcher implements TextWatcher {
    FieldTextWatcher(RegisterFragment origin, EditText editText) {
        fragment = origin;
        editedField = editText;
    }

    final RegisterFragment fragment;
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
        fragment.registerButton.setBackgroundResource(R.drawable.button_yellow_bg);
        // Restores the label and yellow background that RegisterClickListener swaps for an error
        // text and grey on rejection.
        fragment.registerButton.setText(R.string.auszeitenderegistrierungbutton);
        fragment.passwordErrorText.setVisibility(View.GONE);
        fragment.passwordField.setTextColor(0xFF000000);
        fragment.repeatPasswordField.setTextColor(0xFF000000);
        // 0xFF000000 is opaque black and undoes the red error colour; hiding the error text
        // changes the form height, so padding is realigned.
        fragment.onFinished();
    }
}
