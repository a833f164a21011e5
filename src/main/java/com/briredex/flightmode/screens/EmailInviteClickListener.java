/*
 * Click handler for the email invite button. It records a mail-share tracking event, builds a
 * mailto URI from the localized subject and body strings, and hands it to whatever app handles
 * ACTION_SENDTO.
 */
package com.briredex.flightmode.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;

final class EmailInviteClickListener implements View.OnClickListener {
  final InviteFriendsFragment fragment;

  EmailInviteClickListener(InviteFriendsFragment inviteFriendsFragment) {
    fragment = inviteFriendsFragment;
  }

  /**
   * The tracking event is recorded on click, before any mail app opens, whether or not the user
   * later sends the mail.
   */
  @Override
  public final void onClick(View view) {
    ((FlightmodeMainActivity) fragment.getActivity()).trackSocial(TrackingKeys.socialNetworkMail, TrackingKeys.socialActionMailShareDone);
    StringBuffer stringBuffer = new StringBuffer();
    // The URI takes the form mailto:?subject=S&body=B. Nothing comes before the question mark, so
    // no recipient is filled in.
    stringBuffer.append("mailto:?subject=").append(fragment.getActivity().getString(R.string.freundeeinladenemailemailsubject));
    stringBuffer.append("&body=").append(fragment.getActivity().getString(R.string.freundeeinladenemailemailcopy));
    // ACTION_SENDTO with a mailto URI is the usual Android way to reach only apps that handle
    // email addresses.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(stringBuffer.toString()));
    fragment.startActivity(intent);
  }
}
