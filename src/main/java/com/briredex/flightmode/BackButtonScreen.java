package com.briredex.flightmode;

/**
 * Marks a screen that shows the back button (see FlightmodeMainActivity.updateNavigation).
 * Declares no methods, so implementing it adds no obligations.
 */
public interface BackButtonScreen {
}
