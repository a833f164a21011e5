/*
 * Handles the cancel tap on the group connect screen: it sets the fragment's cancelled flag so
 * that late network callbacks are ignored, then goes back.
 */
package com.briredex.flightmode.screens;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final TimeoutGroupConnectFragment fragment;
    
    CancelClickListener(TimeoutGroupConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.cancelled = true;
            fragment.getActivity().onBackPressed();
        }
    }
}
