/*
 * Volley error callback for the favorites fetch. It logs the error under the tag ResponseError and
 * leaves saved data and the UI untouched.
 */
package com.briredex.flightmode;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class GetFavesErrorListener implements ErrorListener {
    final FlightmodeMainActivity activity;

    GetFavesErrorListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String errorString = "get faves error: " + volleyError;

        Log.e("ResponseError", errorString);
    }
}
