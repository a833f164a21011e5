/*
 * Toggles the session from the settings button.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;

final class LoginLogoutClickListener implements View.OnClickListener {

   final SettingsFragment fragment;


   LoginLogoutClickListener(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      if(this.fragment.getActivity() != null) {
         // When logged in, this tracks the logout event, logs out and sets the username line and
         // button to their logged-out strings at once, because onResume will not run to refresh
         // them. Otherwise it opens the account fragment. Clicks are ignored once the fragment is
         // detached.
         if(AppPreferences.hasValidSession()) {
            ((FlightmodeMainActivity)this.fragment.getActivity()).trackCategoryEvent(TrackingKeys.eventCategoryState, TrackingKeys.eventActionLogout);
            ((FlightmodeMainActivity)this.fragment.getActivity()).logOut();
            this.fragment.usernameText.setText(R.string.einstellungencopy3);
            this.fragment.loginButton.setText(R.string.einstellungenbutton2);
         } else {
            ((FlightmodeMainActivity)this.fragment.getActivity()).showAccountFragment(false, true);
         }
      }

   }
}
