/*
 * Error handler for the start-group request: it logs the Volley error and, while the group wait
 * fragment is still attached, passes it to the activity's showTechnicalError.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;

final class StartGroupErrorListener implements Response.ErrorListener {
    final StartGroupClickListener clickListener;

    StartGroupErrorListener(final StartGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "start group error: " + error);

        if (clickListener.fragment.getActivity() != null) {
            ((FlightmodeMainActivity) clickListener.fragment.getActivity()).showTechnicalError(error);
        }
    }
}
