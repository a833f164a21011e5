package com.briredex.flightmode;

import android.view.View;

final class SingleTimeoutClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    SingleTimeoutClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.hideTimeoutViews();
        activity.blurCurrentInspiration(true);
        // Same order as the group option; the start screen opens without a group code.
        activity.showStartTimeout(null);
    }
}
