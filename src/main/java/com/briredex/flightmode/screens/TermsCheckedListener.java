/*
 * Any change to the terms checkbox, ticked or not, restores the normal checkbox drawable and the
 * register button's yellow background and label, clearing the failed state that a rejected
 * submission set.
 */
package com.briredex.flightmode.screens;

import android.widget.CompoundButton;

import com.briredex.flightmode.R;

final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    TermsCheckedListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        button.setButtonDrawable(R.drawable.tickbox);

        // reset button
        fragment.registerButton.setBackgroundResource(R.drawable.button_yellow_bg);
        fragment.registerButton.setText(R.string.auszeitenderegistrierungbutton);
    }
}
