/*
 * Sends a tap on the create-group button to the activity's connect screen with the literal "create
 * group", which TimeoutGroupConnectFragment reads as a request to open a new group.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class CreateGroupClickListener implements View.OnClickListener {

    final TimeoutGroupDialogFragment fragment;

    CreateGroupClickListener(TimeoutGroupDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            ((FlightmodeMainActivity) fragment.getActivity()).showGroupConnect("create group");
        }
    }
}
