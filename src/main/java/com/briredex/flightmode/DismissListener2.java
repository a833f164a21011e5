package com.briredex.flightmode;

/**
 * Callback with no arguments, invoked on dismissal.
 */
public interface DismissListener2 {
    void onDismiss();
}
