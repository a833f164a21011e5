/*
 * Stores the first usable location fix and then stops listening. A fix counts only if it is more
 * accurate than 5000 metres and newer than the saved location, which must therefore exist.
 * Provider and status callbacks are deliberately no-ops.
 */
package com.briredex.flightmode;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.briredex.flightmode.storage.AppPreferences;

final class LocationUpdateListener implements LocationListener {

    final FlightmodeMainActivity activity;

    LocationUpdateListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // getAccuracy is a radius in metres; older or less precise fixes are dropped and updates
        // keep coming.
        if (location.getAccuracy() < 5000f && location.getTime() > AppPreferences.getSavedLocation().getTime()) {
            AppPreferences.saveLocation(location); // save the newer location
            activity.locationManager.removeUpdates(this); // ignore further updates
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public final void onProviderEnabled(String provider) {}

    @Override
    public final void onProviderDisabled(String provider) {}
}
