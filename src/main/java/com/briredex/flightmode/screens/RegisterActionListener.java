/*
 * Lets the keyboard action on the repeat-password field submit the form by simulating a click, so
 * the button's current click listener runs just as on a tap.
 */
package com.briredex.flightmode.screens;

import android.view.KeyEvent;
import android.widget.TextView;

final class RegisterActionListener implements TextView.OnEditorActionListener {
    RegisterActionListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final boolean onEditorAction(TextView view, int actionId,
                                 KeyEvent event) {
        fragment.registerButton.performClick();
        return false;
    }
}
