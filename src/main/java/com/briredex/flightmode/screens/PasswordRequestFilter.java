/*
 * Volley request filter that NewPasswordFragment.onPause passes to cancelAll.
 */
package com.briredex.flightmode.screens;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.briredex.flightmode.network.ResetPasswordRequest;

final class PasswordRequestFilter
implements RequestQueue.RequestFilter {
	final NewPasswordFragment fragment;

	PasswordRequestFilter(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final boolean apply(Request<?> request)
	{
		// Matches any ResetPasswordRequest in the queue by its type; the fragment field is not
		// consulted.
		return request instanceof ResetPasswordRequest;
	}
}
