/*
 * Click handler for the close button of ActivateHelpFragment: it routes the tap through the host
 * activity's onBackPressed, and does nothing once the fragment is detached.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class ActivateHelpCloseListener implements View.OnClickListener {
    final ActivateHelpFragment fragment;

    ActivateHelpCloseListener(final ActivateHelpFragment fragment) {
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
