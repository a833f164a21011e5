/*
 * Realigns a RegisterFragment's scroll-container padding against its top container through
 * ViewLayoutUtils.alignPadding, but only on layout passes where the watched view moved or changed
 * size.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.storage.ViewLayoutUtils;

final class ConditionalLayoutChangeListener implements View.OnLayoutChangeListener {
    ConditionalLayoutChangeListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onLayoutChange(View view,
                              int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // only realign when the bounds actually changed
        if ((left != oldLeft) || (right != oldRight) || (top != oldTop) || (bottom != oldBottom)) {
            // Passes false as the flag, the same value used by every other alignment call on this
            // screen.
            ViewLayoutUtils.alignPadding(false, fragment.scrollContainer,
                    fragment.topContainer);
        }
    }
}
