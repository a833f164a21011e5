/*
 * Runs on the autoplay timer's background thread and posts an AdvanceTask to the pager, so the
 * page change itself happens on the UI thread.
 */
package com.briredex.flightmode.screens;

import java.util.TimerTask;

final class AutoplayTask extends TimerTask {
    final InspirationsFragment fragment;
    AutoplayTask(InspirationsFragment inspirationsFragment) {
        super();
        fragment = inspirationsFragment;
    }
    public final void run() {
        if (fragment.adapter != null) fragment.pager.post(new AdvanceTask(this));
    }
}
