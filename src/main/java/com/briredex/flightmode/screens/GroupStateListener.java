package com.briredex.flightmode.screens;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.network.ResultCallback;

import org.json.JSONObject;

/**
 * Handles each poll result for the waiting screen. groupCode is the value captured when polling
 * started.
 */
final class GroupStateListener implements ResultCallback {
    private final String groupCode;
    final GroupWaitFragment fragment;

    GroupStateListener(final GroupWaitFragment fragment, final String groupCode) {
        this.fragment = fragment;
        this.groupCode = groupCode;
    }

    @Override
    public final void onResult(final JSONObject json) {
        // Results arriving after stopPolling are dropped.
        if (fragment.pollTimer == null) {
            // already stopped
            return;
        }

        if (fragment.getActivity() != null) {
            // respond only while attached to an activity

            String groupStatus = json == null ? "closed" : json.optString("group_status", "closed");
            // A null result or a missing group_status counts as "closed", so an incomplete reply
            // also returns to the start screen.
            if (json == null || "closed".equals(groupStatus) || "error".equals(groupStatus)) {
                // leave screen if group has been closed in the meantime or empty/error response
                ((FlightmodeMainActivity) fragment.getActivity()).popToStart();
            } else if ("started".equals(groupStatus)) {
                // The creator leaves this screen only through its own start request, not through
                // polling.
                if (fragment.isCreator) {
                    return;
                }

                // join screen can simply move to the group
                ((FlightmodeMainActivity) fragment.getActivity()).showStartTimeout(groupCode);

            }
            // This is a separate check: after closed, error or started it does not match, so
            // members are drawn only while waiting.
            if ("waiting".equals(groupStatus)) {
                // A missing groupsize counts as 1, which keeps the start button disabled.
                final int groupsize = json.optInt("groupsize", 1);
                if (fragment.startButton != null) {
                    fragment.startButton.setEnabled(groupsize > 1);
                }
                // else: joiners see same message
                if (fragment.isCreator) {
                    // The creator hint changes once the group has more than one member.
                    if (groupsize > 1) {
                        fragment.startText.setText(R.string.auszeitgruppegruendenverbundencopy3);
                    } else {
                        fragment.startText.setText(R.string.auszeitgruppegruendenverbundencopy2);
                    }
                }
                fragment.showMembers(groupsize);
            }
        }
    }
}
