/*
 * Click handler that opens the link ImprintFragment cut out of the imprint text, handing the
 * fragment's current activity to UrlOpener.openUrl.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.network.UrlOpener;

final class ImprintLinkListener implements View.OnClickListener {
    private final String link;
    /**
     * owning fragment.
     */
    final ImprintFragment fragment;

    ImprintLinkListener(final ImprintFragment fragment, final String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public final void onClick(View v) {
        UrlOpener.openUrl(link, (FlightmodeMainActivity) fragment.getActivity());
    }
}
