/*
 * On click, if the fragment is attached, opens registration with no user data, unlike the 402 path
 * in FbLoginErrorListener. It passes the fragment's afterTimeoutLogin along.
 */
package com.briredex.flightmode.screens;

import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class RegisterLinkClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    RegisterLinkClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.getActivity() != null) {
            ((FlightmodeMainActivity) this.fragment.getActivity()).showRegister(null, this.fragment.afterTimeoutLogin);
        }
    }
}
