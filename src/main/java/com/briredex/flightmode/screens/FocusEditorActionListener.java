/*
 * When its editor action fires, moves input focus to the login form's password field.
 */
package com.briredex.flightmode.screens;

import android.view.KeyEvent;
import android.widget.TextView;

final class FocusEditorActionListener implements TextView.OnEditorActionListener {
    final LoginFragment fragment;

    FocusEditorActionListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.fragment.passwordField.requestFocus();
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
