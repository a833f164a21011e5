/*
 * Click handler that sends a tap through the activity's onBackPressed, so it acts exactly like the
 * system back key.
 */
package com.briredex.flightmode;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    BackButtonClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
