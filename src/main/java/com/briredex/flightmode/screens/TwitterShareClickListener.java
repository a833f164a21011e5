/*
 * Shares the result on Twitter through whatever app or browser handles the share link. It logs a
 * social share event, builds the share URL with the tweet text, and starts an ACTION_VIEW intent
 * from the fragment.
 */
package com.briredex.flightmode.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class TwitterShareClickListener implements View.OnClickListener {
    final ResultFragment fragment;

    TwitterShareClickListener(final ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        try {
            ((FlightmodeMainActivity) this.fragment.getActivity()).trackSocial(TrackingKeys.socialNetworkTwitter, TrackingKeys.socialActionShare);
            // URLEncoder applies form encoding, so spaces become "+" and other non-ASCII
            // characters become UTF-8 percent escapes. Java guarantees UTF-8 support, so the catch
            // below is not reached in practice.
            final String url = "https://twitter.com/share?text=" + URLEncoder.encode(this.fragment.getString(R.string.counterstoppedtwittertweet), "UTF-8");
            final Intent tweet = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.fragment.startActivity(tweet);
        } catch (UnsupportedEncodingException ex) {
        }
    }
}
