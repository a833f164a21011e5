/*
 * Back button handler that hides the soft keyboard first, then hands off to the activity's regular
 * back navigation.
 */
package com.briredex.flightmode;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    BackClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideKeyboard();
        activity.onBackPressed();
    }
}
