package com.briredex.flightmode.screens;

import android.widget.CompoundButton;

import com.briredex.flightmode.R;

final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    TermsCheckedListener(RegisterFragment origin) {
        original$0 = origin;
    }

    final RegisterFragment original$0;

    /**
     * Any toggle restores the normal tick box, clearing the failed drawable from a rejected
     * submit.
     */
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        button.setButtonDrawable(R.drawable.tickbox);

        // reset button
        original$0.registerButton.setBackgroundResource(R.drawable.button_yellow_bg);
        original$0.registerButton.setText(R.string.auszeitenderegistrierungbutton);
    }
}
