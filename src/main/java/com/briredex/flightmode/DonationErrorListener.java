/*
 * Volley error callback for sending one stored donation. Every error is logged. Only an HTTP 500
 * answer removes the donation record from AppPreferences; other errors leave the record stored.
 */
package com.briredex.flightmode;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

final class DonationErrorListener implements Response.ErrorListener {

    final FlightmodeMainActivity activity;

    private final JSONObject donation;

    DonationErrorListener(final FlightmodeMainActivity activity, JSONObject donation) {
        this.activity = activity;
        this.donation = donation;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "retained donation error: " + error);
        // networkResponse is null when no HTTP answer arrived, for example on a timeout or with no
        // connection, so those errors never reach the removal.
        if (null != error && null != error.networkResponse && error.networkResponse.statusCode == 500) {
            String message = "removing donation as it resulted in 500 from server: " + donation.toString();
            AppPreferences.removeDonationRecord(donation);
        }
    }
}
