/*
 * Resets the login form's error look on every change to the password text. The field turns white
 * again, the login button gets back its yellow background and text, and the email error is hidden.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.briredex.flightmode.R;

final class PasswordTextWatcher implements TextWatcher {
    final LoginFragment fragment;

    PasswordTextWatcher(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only this callback does any work, and it runs on each edit.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.passwordField.setBackgroundColor(Color.WHITE);
        this.fragment.loginButton.setBackgroundResource(R.drawable.button_yellow_bg);
        this.fragment.loginButton.setText(R.string.auszeitendeloggedoutbutton1);
        LoginFragment.hideEmailError(this.fragment);
    }
}
