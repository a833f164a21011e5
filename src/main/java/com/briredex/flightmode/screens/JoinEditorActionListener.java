/*
 * Handles the keyboard action key in the group code field. It hides the soft keyboard and, when a
 * code has been typed, opens the connect screen with that code.
 */
package com.briredex.flightmode.screens;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;

final class JoinEditorActionListener implements TextView.OnEditorActionListener {
    
    final TimeoutGroupJoinFragment fragment;
    
    JoinEditorActionListener(TimeoutGroupJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (fragment.getActivity() != null) {
            View currentFocus = fragment.getActivity().getCurrentFocus();
            
            // The focused view supplies the window token that hideSoftInputFromWindow needs. With
            // nothing focused, the keyboard step is skipped.
            if (currentFocus != null) {
                // hide the soft input keyboard
                InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            
            // if something is in the code field, continue, too
            if (fragment.codeField.getText().length() > 0) {
                ((FlightmodeMainActivity) fragment.getActivity()).showGroupConnect(fragment.codeField.getText().toString());
            }
        }
        // Returns true for every action, even with an empty field, so the event counts as handled
        // and the default editor action does not run. Unlike the OK button, this path does not
        // check whether an error is showing.
        return true;
    }
}
