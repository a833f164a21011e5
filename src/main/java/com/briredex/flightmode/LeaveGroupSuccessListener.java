/*
 * Volley success callback for the leave-group request. The response must be a JSONObject, because
 * anything else fails the cast.
 */
package com.briredex.flightmode;

import com.android.volley.Response.Listener;

import org.json.JSONObject;

final class LeaveGroupSuccessListener implements Listener {
    final FlightmodeMainActivity activity;

    LeaveGroupSuccessListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String message = "leave group success: " + ((JSONObject) response).toString();
    }
}
