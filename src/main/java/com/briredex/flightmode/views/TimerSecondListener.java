package com.briredex.flightmode.views;

/**
 * Receives a callback each time the timer's displayed whole second changes.
 */
public interface TimerSecondListener
{
    /**
     * On second changed.
     */
    void onSecondChanged();
}
