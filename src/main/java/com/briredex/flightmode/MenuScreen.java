package com.briredex.flightmode;

/**
 * Marks a screen that shows the menu button and unlocks the drawer (see
 * FlightmodeMainActivity.updateNavigation). Declares no methods, so implementing it adds no
 * obligations.
 */
public interface MenuScreen {
}
