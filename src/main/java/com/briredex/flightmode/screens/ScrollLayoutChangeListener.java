/*
 * Realigns the fragment's scroll-container padding against its top container on every layout pass,
 * with no check for changed bounds; onResume creates it in place of the conditional listener.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.storage.ViewLayoutUtils;

final class ScrollLayoutChangeListener implements View.OnLayoutChangeListener {
    ScrollLayoutChangeListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onLayoutChange(View view,
                              int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewLayoutUtils.alignPadding(false,
                fragment.scrollContainer, fragment.topContainer);
    }
}
