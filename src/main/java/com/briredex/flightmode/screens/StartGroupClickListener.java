/*
 * Start-button handler of GroupWaitFragment: it puts the buttons into the loading state, stops
 * status polling and queues a StartGroupRequest carrying the group code and device id.
 * StartGroupSuccessListener and StartGroupErrorListener handle the reply, and taps while detached
 * do nothing.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.StartGroupRequest;
import com.briredex.flightmode.storage.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

final class StartGroupClickListener implements View.OnClickListener {
    final GroupWaitFragment fragment;

    StartGroupClickListener(final GroupWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() != null) {
            // hide button immediately, show loading
            ((FlightmodeMainActivity) fragment.getActivity()).setLoading(true, fragment.buttons);

            JSONObject json = new JSONObject();
            try {
                json.put("group_code", fragment.groupCode);
                json.put("device_id", AppPreferences.getDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // stop polling
            fragment.stopPolling();

            // Polling was stopped just before, so status replies are ignored while this request
            // runs.
            final StartGroupRequest request = new StartGroupRequest(new StartGroupSuccessListener(this),
                    new StartGroupErrorListener(this), json);
            ((FlightmodeMainActivity) fragment.getActivity()).getRequestQueue().add(request);
        }
    }
}
