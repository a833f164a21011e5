/*
 * Logs a failed push-settings request under the ResponseError tag. The checkbox and the saved
 * preference keep the new value.
 */
package com.briredex.flightmode.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PushErrorListener implements Response.ErrorListener {

   final PushToggleListener toggleListener;


   PushErrorListener(PushToggleListener toggleListener) {
      this.toggleListener = toggleListener;
   }

   public final void onErrorResponse(VolleyError error) {
      Log.e("ResponseError", "push settings error: " + error);
   }
}
