/*
 * Volley error callback for the open-group request. It logs the error and then, while the fragment
 * is attached and not cancelled, pops the connect screen off the back stack and shows a technical
 * error.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class CreateGroupErrorListener implements Response.ErrorListener {
    final TimeoutGroupConnectFragment fragment;
    
    CreateGroupErrorListener(TimeoutGroupConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "open group error: " + error);

        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        // The cancelled check stops a late failure from navigating after the user has already left
        // through the cancel button.
        if ((activity != null) && !fragment.cancelled) {
            // create group has failed
            activity.getFragmentManager().popBackStack();
            activity.showTechnicalError(error);
        }
    }
}
