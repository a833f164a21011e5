/*
 * Guards the send button. A valid address, as judged by EmailValidator, triggers sendResetRequest;
 * an invalid one restyles the field and the button instead of sending.
 */
package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.view.View;

import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.EmailValidator;

final class ForgotPasswordSendClickListener implements View.OnClickListener {
    final ForgotPasswordFragment fragment;

    ForgotPasswordSendClickListener(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (EmailValidator.isValidEmail(this.fragment.emailField.getText().toString())) {
            this.fragment.sendResetRequest();
        } else {
            if (EmailValidator.isValidEmail(this.fragment.emailField.getText().toString())) {
                this.fragment.emailField.setBackgroundResource(R.drawable.valid_field);
            } else {
                this.fragment.emailField.setBackgroundColor(Color.WHITE);
            }

            // The button shows the registrationapperror text on grey. ForgotPasswordTextWatcher
            // resets only the field's background, not the button.
            this.fragment.sendButton.setText(R.string.registrationapperror);
            this.fragment.sendButton.setBackgroundColor(this.fragment.getResources().getColor(R.color.button_disabled_grey));
        }
    }
}
