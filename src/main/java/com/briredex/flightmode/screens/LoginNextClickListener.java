/*
 * On click, if the fragment is attached, opens the result screen with the donation token read from
 * AppPreferences at click time.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.storage.AppPreferences;

final class LoginNextClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginNextClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.getActivity() != null) {
            ((FlightmodeMainActivity) this.fragment.getActivity()).showResult(AppPreferences.getDonationToken());
        }
    }
}
