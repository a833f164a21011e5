package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.FacebookLoginRequest;
import com.briredex.flightmode.network.LoginRequest;

/**
 * Matches login and Facebook login requests, so a single filter selects both kinds, e.g. for
 * RequestQueue.cancelAll.
 */
final class RequestTypeFilter implements RequestQueue.RequestFilter {
    final LoginFragment fragment;

    RequestTypeFilter(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean apply(Request<?> request) {
        return (request instanceof LoginRequest) || (request instanceof FacebookLoginRequest);
    }
}
