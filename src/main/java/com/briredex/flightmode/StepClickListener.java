/*
 * Advances the tutorial. Each listener is bound to one step: steps below 3 open the next one (step
 * 2 opens 3), while step 3 or higher hides the timeout views.
 */
package com.briredex.flightmode;

import android.view.View;

final class StepClickListener implements View.OnClickListener {

    final FlightmodeMainActivity activity;

    private final int step;

    StepClickListener(final FlightmodeMainActivity activity, final int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        // next step or hide
        if (step < 3) {
            activity.showTutorialStep(step+1);
        } else {
            activity.hideTimeoutViews();
        }
    }
}
