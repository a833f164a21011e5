/*
 * Submits the new-password form from the keyboard by simulating a save-button click for any editor
 * action.
 */
package com.briredex.flightmode.screens;

import android.view.KeyEvent;
import android.widget.TextView;

final class PasswordEditorActionListener
implements android.widget.TextView.OnEditorActionListener {
	final NewPasswordFragment fragment;

	PasswordEditorActionListener(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
	{
		fragment.saveButton.performClick();
		// Returning false leaves the action unconsumed, so the framework's default handling still
		// runs.
		return false;
	}
}
