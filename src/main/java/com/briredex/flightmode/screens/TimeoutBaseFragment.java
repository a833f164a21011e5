/*
 * Base for fragments that wait for airplane mode.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AirplaneModeChecker;
import com.briredex.flightmode.storage.AppPreferences;

public abstract class TimeoutBaseFragment extends Fragment {

   /**
    * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
    * fragment is resumed.
    */
   private BroadcastReceiver airplaneModeReceiver = new TimeoutReceiver(this);


   protected abstract String getCode();

   public void onPause() {
      LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.airplaneModeReceiver);
      super.onPause();
   }

   public void onResume() {
      super.onResume();
      // If airplane mode is already on at resume, the donation starts and the code is shown
      // without waiting for a broadcast.
      if(AirplaneModeChecker.isAirplaneModeOn(this.getActivity())) {
         AppPreferences.startDonation(true);
         ((FlightmodeMainActivity)this.getActivity()).showFlightModeCode(this.getCode());
      }

      // The receiver listens for the action registered here through the local broadcast manager.
      LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.airplaneModeReceiver, new IntentFilter("23fwfg"));
   }

   public void onStart() {
      super.onStart();
      // onStart runs before onResume, so the donation state and code are stored before any
      // airplane-mode check.
      AppPreferences.setDonationState(true, this.getCode());
   }
}
