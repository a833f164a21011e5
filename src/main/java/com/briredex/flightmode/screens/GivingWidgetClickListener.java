/*
 * On click, opens a fixed giving-widget web address through UrlOpener, passing the about-projects
 * fragment's hosting activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.UrlOpener;

final class GivingWidgetClickListener implements View.OnClickListener {
    final AboutProjectsFragment fragment;

    GivingWidgetClickListener(AboutProjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The address is a constant, and nothing from the click or the fragment is added to it.
        UrlOpener.openUrl("https://www.ammado.com/guest/GUEST_ID_PLACEHOLDER/givingwidget?WIDGET_ID_PLACEHOLDER", (FlightmodeMainActivity) this.fragment.getActivity());
    }
}
