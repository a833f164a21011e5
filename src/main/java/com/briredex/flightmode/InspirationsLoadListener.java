package com.briredex.flightmode;

import com.android.volley.Response.Listener;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONArray;

final class InspirationsLoadListener implements Listener {
    final FlightmodeMainActivity activity;

    InspirationsLoadListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The array is saved before startDataTask runs. A response that is not a JSONArray fails the
     * cast.
     */
    @Override
    public final void onResponse(Object response) {
        JSONArray inspirations = (JSONArray) response;

        AppPreferences.saveInspirations(inspirations);
        activity.startDataTask();
    }
}
