package com.briredex.flightmode;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    ShowDialogClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.hideTimeoutViews();
        activity.blurCurrentInspiration(true);
        // Same order as the destinations option; search opens with a null argument.
        activity.showStartTimeout(null);
    }
}
