/*
 * Closes the timeout options by hiding the timeout views. Autoplay restarts only when the visible
 * fragment is an InspirationsFragment; any other fragment just loses the views.
 */
package com.briredex.flightmode;

import android.view.View;

import com.briredex.flightmode.screens.InspirationsFragment;

final class CloseTimeoutOptionsClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    CloseTimeoutOptionsClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideTimeoutViews();
        // currentFragment may be any fragment or null, and instanceof is false for null, so the
        // cast below runs only for an inspirations screen.
        if (activity.currentFragment instanceof InspirationsFragment) {
            ((InspirationsFragment)activity.currentFragment).startAutoplay();
        }
    }
}
