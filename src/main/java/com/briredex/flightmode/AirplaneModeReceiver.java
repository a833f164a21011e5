/*
 * Reacts to a broadcast by reading the current airplane mode state through AirplaneModeChecker
 * rather than from the intent. Turning the mode on starts a pending donation, and turning it off
 * ends an active one and marks the prompt as shown. Each change is announced with a local
 * broadcast. AppPreferences.init must run first, because every branch reads or writes
 * AppPreferences.
 */
package com.briredex.flightmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.briredex.flightmode.storage.AirplaneModeChecker;
import com.briredex.flightmode.storage.AppPreferences;

public class AirplaneModeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferences.init(context);
        boolean isAirplaneModeOn = AirplaneModeChecker.isAirplaneModeOn(context);
        if(isAirplaneModeOn){
            if(AppPreferences.isDonationPending()){
                // A donation starts only when one is pending. The local broadcast reaches only
                // receivers in this app process that registered with LocalBroadcastManager for
                // this action.
                AppPreferences.startDonation(true);
                Intent donationStartedIntent = new Intent("23fwfg");
                LocalBroadcastManager.getInstance(context).sendBroadcast(donationStartedIntent);
            }
        } else {
            if(AppPreferences.isDonationActive()) {
                // The prompt is marked as shown right after the donation ends, and only then is
                // the end broadcast sent, so listeners see the updated flags.
                AppPreferences.endDonation();
                AppPreferences.markDonationPromptShown(true);
                Intent donationEndedIntent = new Intent("w4vn5");
                LocalBroadcastManager.getInstance(context).sendBroadcast(donationEndedIntent);
            }
        }
    }
}
