/*
 * Settings screen with a login/logout button and a push checkbox. onCreateView builds the views
 * and listeners, onResume fills them from AppPreferences, and onPause cancels pending push
 * registrations. LoginLogoutClickListener and PushToggleListener change the state that these
 * methods display.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.RetryListener;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;

public class SettingsFragment extends Fragment implements BackToInspirationsScreen, MenuScreen, RetryListener {
   /**
    * Package-visible so that LoginLogoutClickListener can reset the text after a logout.
    */
   TextView loginButton;
   private TextView pushText;
   private CheckBox pushCheckBox;
   TextView usernameText;
   /**
    * Created in onCreateView but attached to the checkbox only in onResume.
    */
   private CompoundButton.OnCheckedChangeListener pushListener;
   private TextView titleText;

   public void onPause() {
      super.onPause();
      // Cancels queued push registrations only while an activity is present; a request already
      // handled is unaffected.
      if(this.getActivity() != null) {
         ((FlightmodeMainActivity)this.getActivity()).getRequestQueue().cancelAll(new PushRequestFilter(this));
      }

   }

   public void onResume() {
      super.onResume();

      ((FlightmodeMainActivity)this.getActivity()).trackScreen(TrackingKeys.screenSettings);

      // Button text follows the session: einstellungenbutton1 when logged in, einstellungenbutton2
      // otherwise.
      if(AppPreferences.hasValidSession()) {
         this.loginButton.setText(R.string.einstellungenbutton1);
      } else {
         this.loginButton.setText(R.string.einstellungenbutton2);
      }

      // The listener is detached so restoring the saved state does not trigger a server update.
      this.pushCheckBox.setOnCheckedChangeListener(null);
      this.pushCheckBox.setChecked(AppPreferences.isPushEnabled());
      this.pushCheckBox.setOnCheckedChangeListener(this.pushListener);
      // When logged in, the line shows the copy string, a space, and then the stored user email.
      if(AppPreferences.hasValidSession()) {
         this.usernameText.setText(this.getString(R.string.einstellungencopy2) + " " + AppPreferences.getUserEmail());
      } else {
         this.usernameText.setText(R.string.einstellungencopy3);
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.frag_settings, container, false);
      TextView headerText = (TextView)view.findViewById(R.id.settings_header);
      TypefaceUtil.setTertiaryTypeface(headerText);
      this.titleText = (TextView)view.findViewById(R.id.settings_title);
      this.pushText = (TextView)view.findViewById(R.id.settings_pushText);
      this.pushCheckBox = (CheckBox)view.findViewById(R.id.settings_push);
      this.usernameText = (TextView)view.findViewById(R.id.settings_username);
      // The push listener is kept in a field rather than attached here, so that onResume can
      // detach and reattach it around setChecked.
      this.pushListener = new PushToggleListener(this);
      this.loginButton = (TextView)view.findViewById(R.id.settings_login);
      this.loginButton.setOnClickListener(new LoginLogoutClickListener(this));
      TypefaceUtil.setSecondaryTypeface(this.titleText);
      TypefaceUtil.setPrimaryTypeface(this.pushText, this.usernameText, (TextView)view.findViewById(R.id.settings_text));
      return view;
   }

   /**
    * On retry, the activity shows the settings screen again, provided the fragment is still
    * attached.
    */
   @Override
   public final void onRetry() {
      if(this.getActivity() != null) {
         ((FlightmodeMainActivity)this.getActivity()).showSettings();
      }

   }
}
