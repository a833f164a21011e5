/*
 * Resets the login form's error styling each time the email text changes. It makes the email field
 * opaque white, restores the yellow login button with its default label, and hides the email error
 * through LoginFragment. The before and after hooks do nothing.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.briredex.flightmode.R;

final class EmailTextWatcher implements TextWatcher {
    final LoginFragment fragment;

    EmailTextWatcher(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Opaque white replaces any earlier background color.
        this.fragment.emailField.setBackgroundColor(Color.WHITE);
        this.fragment.loginButton.setBackgroundResource(R.drawable.button_yellow_bg);
        this.fragment.loginButton.setText(R.string.auszeitendeloggedoutbutton1);
        // Runs on every change, so the error look is gone after the first keystroke that follows a
        // failed attempt.
        LoginFragment.hideEmailError(this.fragment);
    }
}
