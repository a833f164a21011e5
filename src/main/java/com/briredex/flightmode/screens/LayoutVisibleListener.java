/*
 * Calls alignPadding with true on every layout pass of the watched view. There is no check for
 * changed bounds, unlike LayoutChangeListener, which passes false.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.storage.ViewLayoutUtils;

final class LayoutVisibleListener implements View.OnLayoutChangeListener {
    final LoginFragment fragment;

    LayoutVisibleListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewLayoutUtils.alignPadding(true, this.fragment.scrollContainer, this.fragment.topContainer);
    }
}
