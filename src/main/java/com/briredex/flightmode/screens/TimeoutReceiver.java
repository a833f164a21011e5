/*
 * When its local broadcast arrives, it tracks an airplane-started event and asks the activity to
 * show the fragment's code; it does nothing once the fragment is detached.
 */
package com.briredex.flightmode.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

final class TimeoutReceiver extends BroadcastReceiver {

   final TimeoutBaseFragment fragment;


   TimeoutReceiver(TimeoutBaseFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Unlike TimeoutBaseFragment.onResume, this path does not call AppPreferences.startDonation.
    */
   public final void onReceive(Context context, Intent intent) {
      FlightmodeMainActivity activity = (FlightmodeMainActivity)this.fragment.getActivity();
      if(activity != null) {
         activity.trackCategoryEvent(TrackingKeys.eventCategoryAirplaneMode, TrackingKeys.eventActionAirplaneStarted);
         activity.showFlightModeCode(this.fragment.getCode());
      }

   }
}
