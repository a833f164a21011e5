package com.briredex.flightmode;

/**
 * Empty marker interface: back on such a screen leads to the inspirations list, unless an
 * earlier rule of FlightmodeMainActivity.onBackPressed applies.
 */
public interface BackToInspirationsScreen { }
