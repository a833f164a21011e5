/*
 * Handles the status reply for AboutProjectsFragment. It clears the header views' loading state
 * while attached, then passes the collected total to showCollectedTime.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;

import org.json.JSONObject;

final class StatusResponseListener implements Response.Listener {
    final AboutProjectsFragment fragment;

    StatusResponseListener(final AboutProjectsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(final Object response) {
        JSONObject json = (JSONObject) response;
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) {
            activity.setLoading(false, this.fragment.headerViews);
        }
        // Runs even without an activity. Seconds become milliseconds, e.g. 120 gives 120,000, and
        // a missing key gives 0.
        long totalTime = json.optLong("totalseconds", 0) * 1000;
        AboutProjectsFragment.showCollectedTime(this.fragment, totalTime);
    }
}
