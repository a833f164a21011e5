package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

final class DonationErrorListener implements Response.ErrorListener {
    final DonationRunnable task;
    private final JSONObject donation;

    DonationErrorListener(final DonationRunnable task, final JSONObject data) {
        this.task = task;
        this.donation = data;
    }

    /**
     * A failed upload's payload is kept via addDonationRecord, also once the fragment has left
     * its activity.
     */
    public final void onErrorResponse(final VolleyError volleyError) {
        Log.e("ResponseError", "donation request error: " + volleyError);
        AppPreferences.addDonationRecord(this.donation);
    }
}
