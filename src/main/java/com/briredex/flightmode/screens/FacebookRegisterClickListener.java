/*
 * Handles the register button in the shortened Facebook flow. A ticked terms checkbox starts the
 * Facebook registration. Otherwise the email field and the checkbox get their invalid or valid
 * styling.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.view.View;

import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.EmailValidator;

final class FacebookRegisterClickListener implements View.OnClickListener {
    FacebookRegisterClickListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onClick(View view) {
        // the e-mail and password checks are skipped for the social login
        boolean clickable = fragment.termsCheckbox.isChecked();

        // Only the checkbox decides here, so reaching the else branch means it was unticked and
        // the checkbox check below picks the failed drawable; the email styling applies to the
        // hidden field that onCreateView prefilled with the Facebook address.
        if (clickable) {
            fragment.registerWithFacebook();

        } else {
            // mark invalid fields
            if (!EmailValidator.isValid(fragment.emailField.getText().toString())) {
                fragment.emailField.setBackgroundColor(Color.WHITE);
            } else {
                fragment.emailField.setBackgroundResource(R.drawable.valid_field);
            }

            if (!fragment.termsCheckbox.isChecked()) {
                fragment.termsCheckbox.setButtonDrawable(R.drawable.login_checkbox_failed);
            } else {
                fragment.termsCheckbox.setButtonDrawable(R.drawable.tickbox);
            }
        }
    }
}
