/*
 * Opens the link held in the helpalliancebutton1project1link string resource through UrlOpener,
 * passing the host activity, whenever the view is clicked.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.network.UrlOpener;

final class HelpClickListener implements View.OnClickListener {

   final AboutProjectsFragment fragment;


   HelpClickListener(AboutProjectsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      UrlOpener.openUrl(this.fragment.getActivity().getString(R.string.helpalliancebutton1project1link), (FlightmodeMainActivity)this.fragment.getActivity());
   }
}
