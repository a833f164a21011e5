/*
 * Volley success callback for the open-group request. While the fragment is attached and not
 * cancelled, it reads the new group's code from the JSON reply and opens the wait screen as
 * founder (true).
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;

import org.json.JSONObject;

final class CreateGroupResponseListener implements Response.Listener {
    final TimeoutGroupConnectFragment fragment;
    
    CreateGroupResponseListener(TimeoutGroupConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject result = (JSONObject) response;

        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if ((activity != null) && !fragment.cancelled) {
            // create group has succeeded
            activity.showGroupWait(result.optString("group_code", ""), true);
        }
    }
}
