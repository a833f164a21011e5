/*
 * Volley success callback for the join-group request. The response body is ignored, and while the
 * fragment is attached and not cancelled, the wait screen opens with the entered code as a
 * non-founder (false).
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;

final class JoinGroupResponseListener implements Response.Listener {
    final TimeoutGroupConnectFragment fragment;
    
    JoinGroupResponseListener(TimeoutGroupConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if ((activity != null) && !fragment.cancelled) {
            // join group was successful
            activity.showGroupWait(fragment.groupCode, false);
        }
    }
}
