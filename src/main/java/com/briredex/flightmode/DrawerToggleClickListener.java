/*
 * Toggles the left drawer from a button. When no drawer layout exists, the click does nothing.
 */
package com.briredex.flightmode;

import android.view.View;

final class DrawerToggleClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    DrawerToggleClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // drawerLayout can be null, so the open and close calls are guarded rather than throwing
        // NullPointerException.
        if (null != activity.drawerLayout) {
            if (activity.drawerLayout.isDrawerOpen(activity.leftDrawer)) {
                activity.drawerLayout.closeDrawer(activity.leftDrawer);
            } else {
                // Keyboard is hidden only when the drawer is closed, before it opens.
                activity.hideKeyboard();
                activity.drawerLayout.openDrawer(activity.leftDrawer);
            }
        }
    }
}
