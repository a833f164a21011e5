/*
 * Opens the help page for an AboutProjectsFragment through UrlOpener in the main activity,
 * choosing the address by the device's default language.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.UrlOpener;

import java.util.Locale;

final class HelpLinkClickListener implements View.OnClickListener {
    HelpLinkClickListener(AboutProjectsFragment origin) {
        fragment = origin;
    }

    final AboutProjectsFragment fragment;

    public final void onClick(View view) {
        // Only the language code "de", in any case, gets the default page; any other, e.g. "en" or
        // "fr", gets the address with an English language parameter.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("de")) {
            UrlOpener.openUrl("https://www.charity.example",
                    (FlightmodeMainActivity) fragment.getActivity());
        } else {
            UrlOpener.openUrl("https://www.charity.example/?lang=en",
                    (FlightmodeMainActivity) fragment.getActivity());
        }
    }
}
