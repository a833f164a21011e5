/*
 * Runs when the login broadcast arrives: it records an airplane-mode-stopped event, then shows the
 * basic account screen without a valid session, or the result screen with the stored donation
 * token.
 */
package com.briredex.flightmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briredex.flightmode.storage.AppPreferences;

final class LoginReceiver extends BroadcastReceiver {

    final FlightmodeMainActivity activity;

    LoginReceiver(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.trackCategoryEvent(TrackingKeys.eventCategoryAirplaneMode, TrackingKeys.eventActionAirplaneStopped);
        if (!AppPreferences.hasValidSession()) {
            activity.showAccountBasic();
        } else {
            activity.showResult(AppPreferences.getDonationToken());
        }
    }
}
