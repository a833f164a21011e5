/*
 * Volley error callback for the join-group request. It logs the error, works out an HTTP status
 * and sends the user back to a fresh code entry screen that shows the outcome and the rejected
 * code.
 */
package com.briredex.flightmode.screens;

import android.app.FragmentManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class JoinGroupErrorListener implements Response.ErrorListener {
    final TimeoutGroupConnectFragment fragment;
    
    JoinGroupErrorListener(TimeoutGroupConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "join group error: " + error);
        int status;
        if ((error == null) || (error.networkResponse == null)) {
            status = -1; // no response received
        } else {
            status = error.networkResponse.statusCode;
        }

        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        // Popping by the TimeoutGroupJoinFragment class name with POP_BACK_STACK_INCLUSIVE removes
        // that named entry and every entry above it. As a result, showGroupJoin does not stack a
        // second entry screen.
        if ((activity != null) && !fragment.cancelled) {
            // join group has failed, go back to group code entry
            // but remove old instance from backstack
            activity.getFragmentManager().popBackStackImmediate(TimeoutGroupJoinFragment.class.getName(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // For example, a 404 arrives as status 404 and shows the wrong-code error. A -1 falls
            // outside 400–499, so the new screen shows a technical error instead.
            activity.showGroupJoin(status, fragment.groupCode);
        }
    }
}
