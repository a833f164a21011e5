/*
 * Handles taps on drawer menu rows by mapping each row's item, a string resource id, to the
 * matching screen of the main activity. Every tap first blurs the current inspiration, even when
 * the id matches no case. The account entry either logs out or opens the account screen, depending
 * on whether a valid session is stored.
 */
package com.briredex.flightmode;

import android.view.View;
import android.widget.AdapterView;

import com.briredex.flightmode.storage.AppPreferences;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final FlightmodeMainActivity activity;

    DrawerItemClickListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.blurCurrentInspiration(true);

        // Adapter items must be Integer resource ids; any other type throws ClassCastException,
        // and a null item throws NullPointerException when it is unboxed for the switch.
        switch ((Integer)activity.drawerList.getItemAtPosition(position))
        {
            case R.string.menuemenu2:
                activity.showMyInspirations();
                break;
            case R.string.menuemenu3:
                activity.trackCategoryEvent(TrackingKeys.eventCategoryUserAction,
                        TrackingKeys.eventActionUserFlightmodeMenu);
                activity.showInspirations();
                break;
            case R.string.einstellungenbutton2:
                // The same entry acts as logout while a session is valid and as login otherwise.
                if (AppPreferences.hasValidSession()) {
                    // log out and let the current fragment reload
                    activity.trackCategoryEvent(TrackingKeys.eventCategoryState, TrackingKeys.eventActionLogout);
                    activity.logOut();
                    // Refreshed after logOut, not before, so the drawer is rebuilt once the
                    // session is already gone.
                    activity.refreshDrawer();
                    if (activity.currentFragment instanceof RetryListener) {
                        ( (RetryListener)activity.currentFragment ).onRetry();
                    }
                } else {
                    // Without a session the back stack is cleared first, so the account screen
                    // opens on an empty stack.
                    activity.clearBackStack();
                    activity.showAccountFragment(false, false);
                }
                break;
            case R.string.menuitem4:
                activity.showImprint();
                break;
            case R.string.menuemenu1:
                activity.showSettings();
                break;
            case R.string.menuemenu5:
                activity.showAirplaneModeHelp();
                break;
            case R.string.menuemenu6:
                activity.showInviteFriends();
                break;
            case R.string.menuemenu7:
                activity.showRegister(null, true);
                break;
            case R.string.menuemenu8:
                activity.showAboutProjects();
                break;
        }
    }
}
