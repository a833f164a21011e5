/*
 * Volley success callback paired with DonationErrorListener for the same donation object. Any
 * response removes that donation record from AppPreferences; the response body is not read.
 */
package com.briredex.flightmode;

import com.android.volley.Response;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

final class DonationSuccessListener implements Response.Listener {

    final FlightmodeMainActivity activity;

    private final JSONObject donation;

    DonationSuccessListener(final FlightmodeMainActivity activity, JSONObject donation) {
        this.activity = activity;
        this.donation = donation;
    }

    @Override
    public final void onResponse(Object response) {
        AppPreferences.removeDonationRecord(donation);
    }
}
