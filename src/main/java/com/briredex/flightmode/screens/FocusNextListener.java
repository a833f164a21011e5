/*
 * Moves focus to a given next view when a field's keyboard action fires; a null next view does
 * nothing.
 */
package com.briredex.flightmode.screens;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

final class FocusNextListener implements TextView.OnEditorActionListener {
    FocusNextListener(RegisterFragment origin, View next) {
        fragment = origin;
        nextView = next;
    }

    final RegisterFragment fragment;
    private final View nextView;

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (nextView != null) {
            nextView.requestFocus();
        }
        // False leaves the action unconsumed, so the default handling still runs.
        return false;
    }
}
