package com.briredex.flightmode.screens;

import com.briredex.flightmode.FlightmodeListenerMarker;

/**
 * A LoginFragment that also carries the FlightmodeListenerMarker interface, with no members of its
 * own.
 */
public final class AccountFragmentWithListener extends LoginFragment implements FlightmodeListenerMarker {
}
