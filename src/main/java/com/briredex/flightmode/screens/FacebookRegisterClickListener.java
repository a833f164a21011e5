package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.view.View;

import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.EmailValidator;

final class FacebookRegisterClickListener implements View.OnClickListener {
    FacebookRegisterClickListener(RegisterFragment origin) {
        original$0 = origin;
    }

    final RegisterFragment original$0;

    /**
     * Facebook-mode submit handler. On rejection it still marks the hidden e-mail field, which
     * holds the Facebook e-mail, although that e-mail does not gate the request.
     */
    public final void onClick(View view) {
        // the e-mail and password checks are skipped for the social login
        boolean clickable = original$0.termsCheckbox.isChecked();

        if (clickable) {
            original$0.registerWithFacebook();

        } else {
            // mark invalid fields
            if (!EmailValidator.isValid(original$0.emailField.getText().toString())) {
                original$0.emailField.setBackgroundColor(Color.WHITE);
            } else {
                original$0.emailField.setBackgroundResource(R.drawable.valid_field);
            }

            if (!original$0.termsCheckbox.isChecked()) {
                original$0.termsCheckbox.setButtonDrawable(R.drawable.login_checkbox_failed);
            } else {
                original$0.termsCheckbox.setButtonDrawable(R.drawable.tickbox);
            }
        }
    }
}
