/*
 * On click, runs LoginFragment.attemptLogin again. HideKeyboardEditorListener makes the same call
 * after hiding the keyboard.
 */
package com.briredex.flightmode.screens;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    RetryClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.attemptLogin();
    }
}
