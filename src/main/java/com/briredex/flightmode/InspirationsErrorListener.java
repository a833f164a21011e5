/*
 * Volley error callback for the inspirations fetch. It logs the error under the tag ResponseError
 * with an "inspirations error:" prefix and changes no state.
 */
package com.briredex.flightmode;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class InspirationsErrorListener implements ErrorListener {
    final FlightmodeMainActivity activity;

    InspirationsErrorListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String errorString = "inspirations error: " + volleyError;

        Log.e("ResponseError", errorString);
    }
}
