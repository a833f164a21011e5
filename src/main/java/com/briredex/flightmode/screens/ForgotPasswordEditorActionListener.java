/*
 * Any editor action on the email field, whatever its actionId, acts as a tap on the send button.
 */
package com.briredex.flightmode.screens;

import android.view.KeyEvent;
import android.widget.TextView;

final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final ForgotPasswordFragment fragment;

    ForgotPasswordEditorActionListener(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        this.fragment.sendButton.performClick();
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }
}
