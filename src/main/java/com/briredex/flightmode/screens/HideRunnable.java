/*
 * Realigns padding between the scroll and top containers with alignPadding(false, ...).
 * LayoutChangeListener makes the same call whenever the bounds change.
 */
package com.briredex.flightmode.screens;

import com.briredex.flightmode.storage.ViewLayoutUtils;

final class HideRunnable implements Runnable {
    final LoginFragment fragment;

    HideRunnable(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void run() {
        ViewLayoutUtils.alignPadding(false, this.fragment.scrollContainer, this.fragment.topContainer);
    }
}
