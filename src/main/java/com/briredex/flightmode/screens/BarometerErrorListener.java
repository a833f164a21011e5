/*
 * Volley error handler for a request made by AboutProjectsFragment: it logs the error and, if the
 * fragment is still attached, ends the loading state on the fragment's header views and shows the
 * collected time as -1 when airplane mode is on or 0 when it is off.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AirplaneModeChecker;

final class BarometerErrorListener implements Response.ErrorListener {

    final AboutProjectsFragment fragment;

    BarometerErrorListener(final AboutProjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ResponseError", "barometer error: " + error);
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) {
            activity.setLoading(false, fragment.headerViews);
            if (AirplaneModeChecker.isAirplaneModeOn(activity)) {
                AboutProjectsFragment.showCollectedTime(fragment, -1L);
            } else {
                AboutProjectsFragment.showCollectedTime(fragment, 0L);
            }
        }
    }
}
