package com.briredex.flightmode.screens;

import com.briredex.flightmode.FlightmodeCallbackMarker;

/**
 * A LoginFragment that also carries the FlightmodeCallbackMarker interface, with no members of its
 * own.
 */
public final class AccountFragmentWithCallback extends LoginFragment implements FlightmodeCallbackMarker {
}
