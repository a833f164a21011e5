package com.briredex.flightmode;

import android.view.View;

final class GroupTimeoutClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    GroupTimeoutClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Timeout views are hidden and the inspiration blurred before the group dialog opens.
        activity.hideTimeoutViews();
        activity.blurCurrentInspiration(true);
        activity.showTimeoutGroupDialog();
    }
}
