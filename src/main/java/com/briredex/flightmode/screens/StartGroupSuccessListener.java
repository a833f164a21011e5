/*
 * Success handler for the start-group request: if the group wait fragment is still attached, the
 * activity's showStartTimeout is called with that fragment's group code, and the response body is
 * not read.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;
import com.briredex.flightmode.FlightmodeMainActivity;

final class StartGroupSuccessListener implements Response.Listener {
    final StartGroupClickListener clickListener;

    StartGroupSuccessListener(final StartGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResponse(final Object response) {
        // only handle if still attached to an activity
        FlightmodeMainActivity activity = (FlightmodeMainActivity) clickListener.fragment.getActivity();
        if (activity != null) {
            activity.showStartTimeout(clickListener.fragment.groupCode);
        }
    }
}
