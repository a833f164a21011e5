/*
 * Undoes SaveButtonClickListener's error styling on the first edit of the repeat-password field,
 * with the same steps as NewPasswordTextWatcher. The error text is emptied and hidden, the
 * new-password field's bottom margin ends at 0, both inputs turn black and the save button gets
 * its yellow background back. Only beforeTextChanged does any work.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.briredex.flightmode.R;

final class RepeatPasswordTextWatcher
implements TextWatcher {
	final NewPasswordFragment fragment;

	RepeatPasswordTextWatcher(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		// The reset happens only once per shown error.
		if(fragment.errorView.getVisibility() != View.GONE)
		{
			fragment.errorView.setText(null);
			fragment.errorView.setVisibility(View.GONE);
			// The margin changed is the new-password field's, the one the error branches set, not
			// this field's.
			android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, fragment.getResources().getDimensionPixelOffset(R.dimen.button_marginV));
			// Overrides the margin just set, so the bottom margin ends at 0.
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
			fragment.newPasswordInput.setLayoutParams(layoutParams);
			// Opaque black reverts the red error colour on both fields.
			fragment.newPasswordInput.setTextColor(Color.BLACK);
			fragment.repeatPasswordInput.setTextColor(Color.BLACK);
			fragment.saveButton.setBackgroundResource(R.drawable.button_yellow_bg);
		}
	}

	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
