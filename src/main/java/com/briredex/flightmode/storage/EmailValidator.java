package com.briredex.flightmode.storage;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Both checks mean the same: the text is non-empty and an email address.
 */
public final class EmailValidator
{
	private EmailValidator()
	{
	}

	public static boolean isValidEmail(String email)
	{
		return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static boolean isValid(String email)
	{
		return isValidEmail(email);
	}
}
