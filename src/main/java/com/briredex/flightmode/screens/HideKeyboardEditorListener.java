/*
 * On an editor action, hides the soft keyboard and then starts a login attempt on the fragment.
 */
package com.briredex.flightmode.screens;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class HideKeyboardEditorListener implements TextView.OnEditorActionListener {
    final LoginFragment fragment;

    HideKeyboardEditorListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ((InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fragment.passwordField.getApplicationWindowToken(), 0);
        this.fragment.attemptLogin();
        // False lets default handling run as well.
        return false;
    }
}
