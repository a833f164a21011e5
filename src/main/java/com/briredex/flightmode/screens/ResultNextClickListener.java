/*
 * Leaves the result screen for the flight-mode screen when Next is tapped. The activity first runs
 * retainDonations, then showFlightMode with null and false; nothing happens without an activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class ResultNextClickListener implements View.OnClickListener {
    final ResultFragment fragment;

    ResultNextClickListener(final ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final FlightmodeMainActivity activity = (FlightmodeMainActivity) this.fragment.getActivity();
        if (activity != null) {
            activity.retainDonations();
            activity.showFlightMode(null, false);
        }
    }
}
