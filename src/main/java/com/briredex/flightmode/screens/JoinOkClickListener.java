/*
 * Handles the OK button on the group code screen. An empty field or a detached fragment makes the
 * tap do nothing.
 */
package com.briredex.flightmode.screens;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.briredex.flightmode.FlightmodeMainActivity;

final class JoinOkClickListener implements View.OnClickListener {
    
    final TimeoutGroupJoinFragment fragment;
    
    JoinOkClickListener(TimeoutGroupJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // call next screen, but only if something is in the code field
        if ((fragment.getActivity() != null) && (fragment.codeField.getText().length() > 0)) {
            // While an error is still visible, the tap refocuses the field and reopens the
            // keyboard instead of resubmitting. JoinCodeTextWatcher hides the error at the next
            // edit, and after that OK submits the code.
            if (fragment.errorView.getVisibility() == View.VISIBLE) {
                fragment.codeField.requestFocus();

                // reopen virtual keyboard
                InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(fragment.codeField, InputMethodManager.SHOW_IMPLICIT);
            } else {
                ((FlightmodeMainActivity) fragment.getActivity()).showGroupConnect(fragment.codeField.getText().toString());
            }
        }
    }
}
