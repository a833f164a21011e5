/*
 * Deferred task that queues a BarometerRequest on the main activity's request queue and puts the
 * AboutProjectsFragment's header views into loading state.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.BarometerRequest;

final class RequestQueueRunnable implements Runnable {
  final AboutProjectsFragment fragment;
  private final BarometerRequest request;

  RequestQueueRunnable(AboutProjectsFragment aboutProjectsFragment, BarometerRequest barometerRequest) {
    fragment = aboutProjectsFragment;
    request = barometerRequest;
  }

  @Override
  public final void run() {
    FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) fragment.getActivity();
    // By the time this runs, the fragment may be detached. In that case getActivity is null and
    // nothing is queued.
    if (flightmodeMainActivity != null) {
      flightmodeMainActivity.getRequestQueue().add(request);
      flightmodeMainActivity.setLoading(true, fragment.headerViews);
    }
  }
}
