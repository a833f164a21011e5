/*
 * Sends a tap on the join-group button to the code entry screen with status 0 and no previous
 * code, so that screen opens in its plain, error-free state.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class JoinGroupClickListener implements View.OnClickListener {

    final TimeoutGroupDialogFragment fragment;

    JoinGroupClickListener(TimeoutGroupDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            ((FlightmodeMainActivity) fragment.getActivity()).showGroupJoin(0, null);
        }
    }
}
