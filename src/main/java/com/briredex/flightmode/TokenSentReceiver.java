/*
 * On each broadcast, reads the sentTokenToServer flag from the default shared preferences, taking
 * false when the key is absent.
 */
package com.briredex.flightmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class TokenSentReceiver extends BroadcastReceiver {

    final FlightmodeMainActivity activity;

    TokenSentReceiver(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
    }
}
