package com.briredex.flightmode;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface FlightmodeCallbackMarker {
}
