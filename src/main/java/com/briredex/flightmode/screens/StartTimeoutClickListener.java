package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

/**
 * Passes the fragment's stored code to the activity's showPreTimeout. Does nothing once the fragment
 * is detached.
 */
final class StartTimeoutClickListener implements View.OnClickListener {

   final StartTimeoutFragment fragment;


   StartTimeoutClickListener(StartTimeoutFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      FlightmodeMainActivity activity = (FlightmodeMainActivity)this.fragment.getActivity();
      if(activity != null) {
         activity.showPreTimeout(this.fragment.code);
      }

   }
}
