package com.briredex.flightmode.screens;

import android.graphics.Color;
import android.view.View;

import com.android.volley.RequestQueue;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.network.RegisterRequest;
import com.briredex.flightmode.storage.EmailValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates the whole form on each tap and sends RegisterRequest only when e-mail, passwords and
 * terms all pass. Otherwise every part is marked separately.
 */
final class RegisterClickListener implements View.OnClickListener {
    RegisterClickListener(RegisterFragment origin) {
        original$0 = origin;
    }

    final RegisterFragment original$0;

    public final void onClick(View view) {
        String email = original$0.emailField.getText().toString();
        String pass = original$0.passwordField.getText().toString();
        String repeat = original$0.repeatPasswordField.getText().toString();
        boolean ok = true;

        ok = ok && EmailValidator.isValid(email);

        // Both passwords need at least 6 characters and must be equal. For example, "abcdef" twice
        // passes, while "abcde" fails even when repeated exactly.
        ok = ok && pass != null && pass.length() >= 6
                && repeat != null && repeat.length() >= 6
                && pass.equals(repeat);

        ok = ok && original$0.termsCheckbox.isChecked();

        boolean clickable = ok;

        if (clickable) {
            JSONObject bodyData = new JSONObject();
            try {
                bodyData.put("password", original$0.passwordField.getText().toString());
                bodyData.put("email", original$0.emailField.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RegisterRequest registerRequest =
                    new RegisterRequest(
                            new RegisterSuccessListener(original$0, bodyData),
                            new RegisterErrorListener(original$0), bodyData);

            FlightmodeMainActivity activity = (FlightmodeMainActivity) original$0.getActivity();

            if (activity != null) {
                RequestQueue queue = activity.getRequestQueue();
                queue.add(registerRequest);
                // Reached only once the request is queued; when detached nothing is sent and the
                // inputs are left unchanged.
                activity.setLoading(true, original$0.inputViews);
            }

        } else {
            // mark invalid fields

            // Reject the whole submission
            original$0.registerButton.setBackgroundColor(original$0.getResources()
                    .getColor(R.color.button_disabled_grey));
            original$0.registerButton.setText(R.string.registrationapperror);

            // Invalid parts get a white background and valid ones the valid_field drawable, even
            // inside a rejected form.
            if (!EmailValidator.isValid(email)) {
                original$0.emailField.setBackgroundColor(Color.WHITE);
            } else {
                original$0.emailField.setBackgroundResource(R.drawable.valid_field);
            }

            // The same rule, inverted. Only one error text shows, and too short wins over
            // mismatch: "abc" against "abd" reports the length. A short repeat can never equal a
            // long enough password, so every failure reaches one branch.
            if (pass == null || pass.length() < 6
                    || repeat == null || repeat.length() < 6
                    || !pass.equals(repeat)) {
                original$0.passwordField.setBackgroundColor(Color.WHITE);
                original$0.repeatPasswordField.setBackgroundColor(Color.WHITE);

                if (pass != null && pass.length() < 6) {
                    original$0.passwordErrorText.setText(R.string.emailpasswordforgottennewpasserror2);
                    original$0.passwordErrorText.setVisibility(View.VISIBLE);
                    original$0.passwordField.setTextColor(0xFFFF0000);
                    original$0.repeatPasswordField.setTextColor(0xFFFF0000);
                    // The error text just became visible, so padding is aligned again.
                    original$0.onFinished();
                } else if (pass != null && repeat != null && !pass.equals(repeat)) {
                    original$0.passwordErrorText.setText(R.string.emailpasswordforgottennewpasserror1);
                    original$0.passwordErrorText.setVisibility(View.VISIBLE);
                    original$0.passwordField.setTextColor(0xFFFF0000);
                    original$0.repeatPasswordField.setTextColor(0xFFFF0000);
                    original$0.onFinished();
                }

            } else {
                original$0.passwordField.setBackgroundResource(R.drawable.valid_field);
                original$0.repeatPasswordField.setBackgroundResource(R.drawable.valid_field);
            }

            if (!original$0.termsCheckbox.isChecked()) {
                original$0.termsCheckbox.setButtonDrawable(R.drawable.login_checkbox_failed);
            } else {
                original$0.termsCheckbox.setButtonDrawable(R.drawable.tickbox);
            }
        }
    }
}
