/*
 * Single-method callback that signals some work has finished.
 */
package com.briredex.flightmode;

public interface FinishListener {
    public void onFinished();
}
