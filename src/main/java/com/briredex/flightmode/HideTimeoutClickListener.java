/*
 * Click handler that only calls hideTimeoutViews on the activity, without tracking the tap or
 * opening anything.
 */
package com.briredex.flightmode;

import android.view.View;

final class HideTimeoutClickListener implements View.OnClickListener {
    final FlightmodeMainActivity activity;

    HideTimeoutClickListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideTimeoutViews();
    }
}
