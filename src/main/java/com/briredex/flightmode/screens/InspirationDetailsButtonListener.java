/*
 * Click handler for the button on the inspiration details screen; both steps are delegated to the
 * hosting main activity.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

/**
 * Tracks the selection, then opens the timeout options. Both are skipped once the fragment is
 * detached.
 */
final class InspirationDetailsButtonListener implements android.view.View.OnClickListener {
    final InspirationDetailsFragment fragment;
    InspirationDetailsButtonListener(InspirationDetailsFragment inspirationDetailsFragment) {
        super();
        fragment = inspirationDetailsFragment;
    }
    public final void onClick(View view) {
        // getActivity() is null once the fragment is detached. The host is cast to
        // FlightmodeMainActivity, so this listener works only inside that activity.
        if (fragment.getActivity() != null) {
            ((FlightmodeMainActivity) fragment.getActivity()).trackCategoryEvent(TrackingKeys.eventCategoryUserAction,
                    TrackingKeys.eventActionUserTimeoutSelectFromInspiration);
            ((FlightmodeMainActivity) fragment.getActivity()).
                    showTimeoutOptions();
        }
    }
}
