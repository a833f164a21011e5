package com.briredex.flightmode;

import android.view.View;

final class DrawerOptionClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    DrawerOptionClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Timeout views are hidden and the inspiration blurred before destinations open.
        activity.hideTimeoutViews();
        activity.blurCurrentInspiration(true);
        activity.showTimeoutGroupDialog();
    }
}
