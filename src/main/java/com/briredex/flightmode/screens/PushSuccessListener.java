/*
 * Receives a successful push-settings response and ignores it, because the preference was already
 * saved before the request was sent.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Response;

final class PushSuccessListener implements Response.Listener {

   final PushToggleListener toggleListener;


   PushSuccessListener(PushToggleListener toggleListener) {
      this.toggleListener = toggleListener;
   }

   public final void onResponse(Object response) {}
}
