/*
 * Handles a successful donation upload by copying the server's running totals into AppPreferences.
 * It does this only while the fragment that posted the upload is still attached to an activity.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONObject;

final class DonationResponseListener implements Response.Listener {
    final DonationRunnable task;

    DonationResponseListener(final DonationRunnable task) {
        this.task = task;
    }

    public final void onResponse(final Object response) {
        JSONObject json = (JSONObject) response;
        try {
            FlightmodeMainActivity activity = (FlightmodeMainActivity) task.fragment.getActivity();
            if (activity != null) {
                // Seconds from the reply become milliseconds, e.g. 3600 becomes 3,600,000. A
                // missing key yields 0, which then replaces the stored value.
                long userTime = json.optLong("totalseconds", 0) * 1000;
                long groupTime = json.optLong("groupseconds", 0) * 1000;

                AppPreferences.setUserTime(userTime);
                AppPreferences.setGroupTime(groupTime);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
