/*
 * Opens the Facebook share dialog for the app's invite link when ResultFragment's Facebook button
 * is tapped. It does nothing if the fragment has no activity.
 */
package com.briredex.flightmode.screens;

import android.net.Uri;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;

final class FacebookShareClickListener implements View.OnClickListener {
    final ResultFragment fragment;

    FacebookShareClickListener(final ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.getActivity() != null) {
            final ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(this.fragment.getString(R.string.freundeeinladenfacebooklink))).build();
            final ShareDialog dialog = new ShareDialog(this.fragment.getActivity());
            // The callback is registered with the activity's CallbackManager. The activity must
            // pass its activity results to that manager for FacebookShareCallback to be called.
            dialog.registerCallback(((FlightmodeMainActivity) this.fragment.getActivity()).getCallbackManager(), new FacebookShareCallback(this));
            dialog.show(content);
        }
    }
}
