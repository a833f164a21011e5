/*
 * Saves a change to the push checkbox locally and then reports it to the server in a
 * NotificationRegisterRequest with a JSON body.
 */
package com.briredex.flightmode.screens;

import android.widget.CompoundButton;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.NotificationRegisterRequest;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.LanguageUtil;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {

   final SettingsFragment fragment;


   PushToggleListener(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // The preference is saved first, so the allow_push field below reads the value that was just
      // set.
      AppPreferences.setPushEnabled(isChecked);
      JSONObject body = new JSONObject();

      NotificationRegisterRequest request;
      try {
         body.put("pushToken", AppPreferences.getPushToken());
         body.put("language", LanguageUtil.toDonationLanguageCode(Locale.getDefault()));

         // Offset from UTC in seconds
         body.put("timezone", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
         body.put("allow_push", AppPreferences.isPushEnabled());
         body.put("device", "Android");
      } catch (JSONException e) {
         e.printStackTrace();
      }

      request = new NotificationRegisterRequest(new PushSuccessListener(this), new PushErrorListener(this), body);
      // The request is queued only while the fragment is attached.
      if(this.fragment.getActivity() != null) {
         ((FlightmodeMainActivity)this.fragment.getActivity()).getRequestQueue().add(request);
      }

   }
}
