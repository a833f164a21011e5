/*
 * Keeps the email field of ForgotPasswordFragment on a white background while the user types. Of
 * the three TextWatcher callbacks only onTextChanged does work, and it also fires on programmatic
 * setText calls.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

final class ForgotPasswordTextWatcher implements TextWatcher {
    final ForgotPasswordFragment fragment;

    ForgotPasswordTextWatcher(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    /**
     * Every edit resets the field background to opaque white, clearing any
     * valid or invalid styling.
     */
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        this.fragment.emailField.setBackgroundColor(Color.WHITE);
    }
}
