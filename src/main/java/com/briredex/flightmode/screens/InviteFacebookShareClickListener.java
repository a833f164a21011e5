/*
 * Click handler for the invite screen's Facebook button. It shares a link taken from resources
 * through the Facebook SDK share dialog, routing the result through the main activity's callback
 * manager.
 */
package com.briredex.flightmode.screens;

import android.net.Uri;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;

/**
 * Opens the Facebook share dialog for the invite link and reports the result to
 * InviteFacebookShareCallback.
 */
final class InviteFacebookShareClickListener implements View.OnClickListener {
  final InviteFriendsFragment fragment;

  InviteFacebookShareClickListener(InviteFriendsFragment inviteFriendsFragment) {
    fragment = inviteFriendsFragment;
  }

  @Override
  public final void onClick(View view) {
    // The dialog needs an activity, so nothing happens if the fragment is detached.
    if (fragment.getActivity() != null) {
      ShareLinkContent build = new ShareLinkContent.Builder().setContentUrl(Uri.parse(fragment.getString(R.string.freundeeinladenfacebooklink))).build();
      ShareDialog shareDialog = new ShareDialog(fragment.getActivity());
      // The result reaches InviteFacebookShareCallback through the activity's callback manager.
      // Each click builds a fresh dialog and a fresh callback.
      shareDialog.registerCallback(((FlightmodeMainActivity) fragment.getActivity()).getCallbackManager(), new InviteFacebookShareCallback(this));
      shareDialog.show(build);
    }
  }
}
