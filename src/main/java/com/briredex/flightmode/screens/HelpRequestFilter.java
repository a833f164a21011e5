package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.BarometerRequest;

/**
 * Matches only BarometerRequest instances, so a cancelAll with this filter drops just those
 * requests; the stored fragment is never consulted.
 */
final class HelpRequestFilter implements RequestQueue.RequestFilter {

   final AboutProjectsFragment fragment;


   HelpRequestFilter(AboutProjectsFragment fragment) {
      this.fragment = fragment;
   }

   public final boolean apply(Request<?> request) {
      return request instanceof BarometerRequest;
   }
}
