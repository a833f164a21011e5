package com.briredex.flightmode.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.storage.ViewLayoutUtils;

/**
 * Realigns the padding of the scroll and top containers with the flag false, the counterpart of
 * LayoutVisibleListener's true.
 */
final class HideRunnable implements Runnable {
    final LoginFragment fragment;

    HideRunnable(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void run() {
        TextView textView = this.fragment.titleText;
        ViewGroup viewGroup = this.fragment.scrollContainer;
        View view = this.fragment.topContainer;
        this.fragment.getActivity();
        ViewLayoutUtils.alignPadding(false, viewGroup, view);
    }
}
