package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

/**
 * Closes help the same way as the back key. It does nothing once detached.
 */
final class AirplaneModeHelpCloseListener implements View.OnClickListener {
    final AirplaneModeHelpFragment fragment;

    AirplaneModeHelpCloseListener(final AirplaneModeHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
