/*
 * Single-method callback that asks the listener to retry.
 */
package com.briredex.flightmode;

public interface RetryListener {
    void onRetry();
}
