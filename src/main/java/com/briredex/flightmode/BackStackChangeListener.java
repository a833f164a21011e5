/*
 * After each back stack change, re-reads the fragment now in R.id.container into the activity's
 * currentFragment, which other listeners check. It then clears and hides the alternative
 * background and refreshes the navigation.
 */
package com.briredex.flightmode;

import android.app.FragmentManager;
import android.widget.ImageView;

final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    final FlightmodeMainActivity activity;

    BackStackChangeListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        this.activity.currentFragment = this.activity.getFragmentManager().findFragmentById(R.id.container);
        ((ImageView) this.activity.findViewById(R.id.main_alternative_bg)).setImageDrawable(null);
        this.activity.showAlternativeBackground(false);
        this.activity.updateNavigation();
    }
}
