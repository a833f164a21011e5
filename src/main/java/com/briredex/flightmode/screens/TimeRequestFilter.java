/*
 * Selects the time-related requests, ClockRequest and TimeRequest, for use with Volley's
 * RequestQueue filter methods such as cancelAll.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue.RequestFilter;
import com.briredex.flightmode.network.ClockRequest;
import com.briredex.flightmode.network.TimeRequest;

final class TimeRequestFilter implements RequestFilter {

	final FlightModeFragment owner;

	TimeRequestFilter(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final boolean apply(Request<?> request) {
		// Matching is by runtime type only, so requests of every other type pass through
		// unaffected.
		return (request instanceof ClockRequest) || (request instanceof TimeRequest);
	}

}
