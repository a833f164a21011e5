/*
 * Keeps inspiration autoplay paused while the drawer is open and resumes it when the drawer
 * closes. The keyboard is hidden on opening and on every drag or settle state change, so it never
 * covers the drawer.
 */
package com.briredex.flightmode;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.briredex.flightmode.screens.InspirationsFragment;

final class DrawerListener implements DrawerLayout.DrawerListener {

    final FlightmodeMainActivity activity;

    DrawerListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View view) {
        // resume autoplay
        if (activity.currentFragment instanceof InspirationsFragment) {
            ((InspirationsFragment)activity.currentFragment).startAutoplay();
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // hide the keyboard and stop autoplay
        activity.hideKeyboard();
        if (activity.currentFragment instanceof InspirationsFragment) {
            ((InspirationsFragment)activity.currentFragment).stopAutoplay();
        }
    }

    /**
     * Left empty because slide progress does not affect autoplay or the keyboard.
     */
    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {

    }

    /**
     * This fires when a drag starts, before onDrawerOpened, so the keyboard is already gone while
     * the drawer slides in.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {
        // hide the keyboard too
        activity.hideKeyboard();
    }
}
