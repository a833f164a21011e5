/*
 * Matches every DonationUploadRequest in a request queue, whatever fragment built it, so
 * ResultFragment.onPause can cancel them with cancelAll. The stored fragment plays no part in the
 * match.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.DonationUploadRequest;

final class DonationRequestFilter implements RequestQueue.RequestFilter {
    final ResultFragment fragment;

    DonationRequestFilter(final ResultFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean apply(final Request<?> request) {
        return request instanceof DonationUploadRequest;
    }
}
