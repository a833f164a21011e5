/*
 * Runs one padding alignment of the fragment's scroll and top containers; onResume posts it 100 ms
 * late.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.storage.ViewLayoutUtils;

final class ScrollRunnable implements Runnable {
    ScrollRunnable(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void run() {
        ViewLayoutUtils.alignPadding(false,
                fragment.scrollContainer, fragment.topContainer);
    }
}
