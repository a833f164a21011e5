/*
 * Recomputes padding between the login fragment's scroll and top containers, passing false,
 * whenever the watched view's bounds move.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.storage.ViewLayoutUtils;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    final LoginFragment fragment;

    LayoutChangeListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout passes that leave all four edges unchanged, for example 0,0,720,1280 again, are
        // skipped.
        if (!(left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom)) {
            ViewLayoutUtils.alignPadding(false, this.fragment.scrollContainer, this.fragment.topContainer);
        }
    }
}
