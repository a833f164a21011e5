package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.briredex.flightmode.R;

/**
 * Clears the error state left by a failed save as soon as the new-password text starts changing.
 */
final class NewPasswordTextWatcher
implements TextWatcher {
	final NewPasswordFragment fragment;

	NewPasswordTextWatcher(NewPasswordFragment newpasswordfragment)
	{
		fragment = newpasswordfragment;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
		// The reset runs only while an error is visible.
		if(fragment.errorView.getVisibility() != View.GONE)
		{
			fragment.errorView.setText(null);
			fragment.errorView.setVisibility(View.GONE);
			android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
			// The next call overwrites this one, so the bottom margin ends up 0.
			layoutparams.setMargins(layoutparams.leftMargin, layoutparams.topMargin, layoutparams.rightMargin, fragment.getResources().getDimensionPixelOffset(R.dimen.button_marginV));
			layoutparams.setMargins(layoutparams.leftMargin, layoutparams.topMargin, layoutparams.rightMargin, 0);
			fragment.newPasswordInput.setLayoutParams(layoutparams);
			// Opaque black undoes the red set on error.
			fragment.newPasswordInput.setTextColor(Color.BLACK);
			fragment.repeatPasswordInput.setTextColor(Color.BLACK);
			fragment.saveButton.setBackgroundResource(R.drawable.button_yellow_bg);
		}
	}

	public final void onTextChanged(CharSequence charsequence, int start, int before, int count) {
	}
}
