/*
 * Matches registration requests for the fragment's onPause, which passes this filter to cancelAll
 * so that pending email and Facebook registration requests are dropped; the held fragment plays no
 * part in the match.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.briredex.flightmode.network.FacebookRegisterRequest;
import com.briredex.flightmode.network.RegisterRequest;

final class RegisterFilter implements RequestQueue.RequestFilter {
    RegisterFilter(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final boolean apply(Request<?> request) {
        return (request instanceof RegisterRequest)
                || (request instanceof FacebookRegisterRequest);
    }
}
