/*
 * Clears the error state of the group code entry as soon as the user starts editing. Before each
 * change it empties and hides the error text, puts back the code field's bottom margin, sets the
 * text to black and gives the OK button its yellow background.
 */
package com.briredex.flightmode.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.briredex.flightmode.R;

final class JoinCodeTextWatcher implements TextWatcher {
    final TimeoutGroupJoinFragment fragment;

    JoinCodeTextWatcher(TimeoutGroupJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // remove errors that may have occurred from previous input
        fragment.errorView.setText(null);
        fragment.errorView.setVisibility(View.GONE);

        // The rejected-code branch of TimeoutGroupJoinFragment sets this bottom margin to 0. Here
        // it goes back to button_marginV, and the left, top and right margins are kept.
        LinearLayout.LayoutParams codeFieldLayout = (LinearLayout.LayoutParams) fragment.codeField.getLayoutParams();
        codeFieldLayout.setMargins(codeFieldLayout.leftMargin, codeFieldLayout.topMargin, codeFieldLayout.rightMargin,
                fragment.getResources().getDimensionPixelOffset(R.dimen.button_marginV));
        fragment.codeField.setLayoutParams(codeFieldLayout);

        // Opaque black in ARGB, which undoes the red that marks a rejected code.
        fragment.codeField.setTextColor(0xff000000);
        fragment.okButton.setBackgroundResource(R.drawable.button_yellow_bg);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing
    }
}
