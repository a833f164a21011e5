package com.briredex.flightmode.screens;

import com.briredex.flightmode.storage.ViewLayoutUtils;

/**
 * One-shot padding alignment that onResume posts with a 100 ms delay.
 */
final class ScrollRunnable implements Runnable {
    ScrollRunnable(RegisterFragment origin) {
        original$0 = origin;
    }

    final RegisterFragment original$0;

    public final void run() {
        ViewLayoutUtils.alignPadding(false,
                original$0.scrollContainer, original$0.topContainer);
    }
}
