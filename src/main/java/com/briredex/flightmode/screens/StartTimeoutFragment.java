/*
 * Screen that waits for airplane mode. Its button passes the stored code to the activity's
 * showPreTimeout through StartTimeoutClickListener. The code is read from the arguments and
 * returned by getCode. TimeoutBaseFragment uses getCode to record the donation state on start and
 * to show the flight-mode code once airplane mode is on.
 */
package com.briredex.flightmode.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.storage.TypefaceUtil;

public final class StartTimeoutFragment extends TimeoutBaseFragment implements BackButtonScreen {
   String code;

   protected final String getCode() {
      return this.code;
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.frag_starttimeout, container, false);
      view.findViewById(R.id.starttimeout_button).setOnClickListener(new StartTimeoutClickListener(this));
      TypefaceUtil.setSecondaryTypefaceById(view, R.id.starttimeout_title);
      TypefaceUtil.setPrimaryTypefaceById(view, R.id.starttimeout_copy);
      TextView headerText = (TextView)view.findViewById(R.id.starttimeout_header);
      TypefaceUtil.setTertiaryTypeface(headerText);
      return view;
   }

   /**
    * super.onResume runs first, so the base class may already have switched to the code screen
    * before this tracking call.
    */
   public final void onResume() {
      super.onResume();
      ((FlightmodeMainActivity)this.getActivity()).trackScreen(TrackingKeys.screenWaitingForAirplane);
   }

   public final void setArguments(Bundle args) {
      super.setArguments(args);
      // Code defaults to null when the argument is absent.
      this.code = args.getString("code", null);
   }
}
