/*
 * Clears the error state that SaveButtonClickListener sets, on the first edit of the new-password
 * field. The error text is emptied and hidden, the field's bottom margin is set to 0, both inputs
 * turn black and the save button gets its yellow background back. All the work is in
 * beforeTextChanged; the other two callbacks do nothing.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.briredex.flightmode.R;

final class NewPasswordTextWatcher
implements TextWatcher {
	final NewPasswordFragment fragment;

	NewPasswordTextWatcher(NewPasswordFragment newPasswordFragment)
	{
		fragment = newPasswordFragment;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		// The reset runs only while an error is visible.
		if(fragment.errorView.getVisibility() != View.GONE)
		{
			fragment.errorView.setText(null);
			fragment.errorView.setVisibility(View.GONE);
			android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)fragment.newPasswordInput.getLayoutParams();
			// The next line overwrites this margin, so the bottom margin ends at 0.
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, fragment.getResources().getDimensionPixelOffset(R.dimen.button_marginV));
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
			// Setting the params again makes the view apply the changed margin.
			fragment.newPasswordInput.setLayoutParams(layoutParams);
			// Opaque black undoes the red set on error.
			fragment.newPasswordInput.setTextColor(Color.BLACK);
			fragment.repeatPasswordInput.setTextColor(Color.BLACK);
			fragment.saveButton.setBackgroundResource(R.drawable.button_yellow_bg);
		}
	}

	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
