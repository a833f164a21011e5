package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.NotificationRegisterRequest;

/**
 * Matches only NotificationRegisterRequest instances, so SettingsFragment.onPause can cancel
 * pending push registrations through the queue's cancelAll.
 */
final class PushRequestFilter implements RequestQueue.RequestFilter {

   final SettingsFragment fragment;


   PushRequestFilter(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   public final boolean apply(Request<?> request) {
      return request instanceof NotificationRegisterRequest;
   }
}
