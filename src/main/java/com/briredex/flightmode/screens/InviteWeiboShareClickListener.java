/*
 * Weibo share for the invite screen. It records a share tracking event, then opens the Weibo web
 * share page with the localized share text as its title parameter.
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

final class InviteWeiboShareClickListener implements View.OnClickListener {
  final InviteFriendsFragment fragment;

  InviteWeiboShareClickListener(InviteFriendsFragment inviteFriendsFragment) {
    fragment = inviteFriendsFragment;
  }

  @Override
  public final void onClick(View view) {
    try {
      ((FlightmodeMainActivity) fragment.getActivity()).trackSocial(TrackingKeys.socialNetworkSinaWeibo, TrackingKeys.socialActionShare);
      // URLEncoder uses form encoding, so spaces become plus signs. UTF-8 is a charset every Java
      // platform must support, so the empty catch only satisfies the checked exception.
      fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://service.weibo.com/share/share.php?title=" + URLEncoder.encode(fragment.getString(R.string.counterstoppedtwittertweet), "UTF-8"))));
    } catch (UnsupportedEncodingException e) {}
  }
}
