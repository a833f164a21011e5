/*
 * Click handler that sends a tap through the activity's onBackPressed, the same path the system
 * back key takes.
 */
package com.briredex.flightmode;

import android.view.View;

final class NavigateUpClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    NavigateUpClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
