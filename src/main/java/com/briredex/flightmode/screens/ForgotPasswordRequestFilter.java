/*
 * Matches every LostPasswordRequest in a Volley queue, so ForgotPasswordFragment.onPause can
 * cancel pending reset requests. The fragment field plays no part in the match.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.LostPasswordRequest;

final class ForgotPasswordRequestFilter implements RequestQueue.RequestFilter {
    final ForgotPasswordFragment fragment;

    ForgotPasswordRequestFilter(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean apply(final Request<?> request) {
        return request instanceof LostPasswordRequest;
    }
}
