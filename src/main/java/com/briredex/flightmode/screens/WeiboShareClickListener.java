/*
 * Does for Sina Weibo what TwitterShareClickListener does for Twitter. It logs a share event, puts
 * the same tweet text into the share page's title parameter, and opens that link with an
 * ACTION_VIEW intent. ResultFragment attaches it only when the default locale's language starts
 * with "zh".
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

final class WeiboShareClickListener implements View.OnClickListener {
    final ResultFragment fragment;

    WeiboShareClickListener(final ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        try {
            ((FlightmodeMainActivity) this.fragment.getActivity()).trackSocial(TrackingKeys.socialNetworkSinaWeibo, TrackingKeys.socialActionShare);
            // The text comes from the same string resource the Twitter share uses. Form encoding
            // turns spaces into "+" and non-ASCII characters into UTF-8 percent escapes.
            final String url = "http://service.weibo.com/share/share.php?title=" + URLEncoder.encode(this.fragment.getString(R.string.counterstoppedtwittertweet), "UTF-8");
            final Intent tweet = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.fragment.startActivity(tweet);
        } catch (UnsupportedEncodingException ex) {
        }
    }
}
