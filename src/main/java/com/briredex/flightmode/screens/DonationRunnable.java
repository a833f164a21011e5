/*
 * Runs after ResultFragment's delay and hands one donation payload to one of two places. With an
 * activity it goes to the activity's Volley queue; without one it goes straight to local storage.
 */
package com.briredex.flightmode.screens;

import com.android.volley.DefaultRetryPolicy;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.DonationUploadRequest;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

final class DonationRunnable implements Runnable {
    final ResultFragment fragment;
    private final JSONObject donation;

    DonationRunnable(ResultFragment fragment, JSONObject donation) {
        this.fragment = fragment;
        this.donation = donation;
    }

    public final void run() {
        DonationUploadRequest request = new DonationUploadRequest(new DonationResponseListener(this),
                new DonationErrorListener(this, donation), donation);

        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) {
            // Volley allows two retries, so there are up to three attempts. With a multiplier of
            // 1.0 each timeout doubles: 10 s, then 20 s, then 40 s.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0F));
            activity.getRequestQueue().add(request);
        } else {
            // When the fragment is detached, the payload is kept locally, the same way
            // DonationErrorListener keeps it after a failed upload.
            AppPreferences.addDonationRecord(donation);
        }
    }
}
