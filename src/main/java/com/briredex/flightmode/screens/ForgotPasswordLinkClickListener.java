/*
 * On click, opens the forgot-password screen by casting getActivity to FlightmodeMainActivity.
 * This cast has no null check, unlike most listeners here.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class ForgotPasswordLinkClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    ForgotPasswordLinkClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View v) {
        ((FlightmodeMainActivity) this.fragment.getActivity()).showForgotPassword();
    }
}
