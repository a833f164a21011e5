/*
 * Validates the email registration form when the register button is tapped. The form passes when
 * the email satisfies EmailValidator, both passwords have at least 6 characters and match, and the
 * terms box is ticked. A passing form posts a RegisterRequest with the email and password as JSON
 * and enters the loading state, and the response listeners take over. Otherwise the button turns
 * grey with an error label and each field is marked.
 */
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

final class RegisterClickListener implements View.OnClickListener {
    RegisterClickListener(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onClick(View view) {
        String email = fragment.emailField.getText().toString();
        String pass = fragment.passwordField.getText().toString();
        String repeat = fragment.repeatPasswordField.getText().toString();
        // The checks are chained with &&, so a later check is skipped once an earlier one fails.
        boolean ok = true;

        ok = ok && EmailValidator.isValid(email);

        // Example: "abc123" twice passes; "abc12" fails on length, and "abc123" against "abc124"
        // fails on equality.
        ok = ok && pass != null && pass.length() >= 6
                && repeat != null && repeat.length() >= 6
                && pass.equals(repeat);

        ok = ok && fragment.termsCheckbox.isChecked();

        if (ok) {
            JSONObject bodyData = new JSONObject();
            try {
                bodyData.put("password", fragment.passwordField.getText().toString());
                bodyData.put("email", fragment.emailField.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The same bodyData object goes into the request and into RegisterSuccessListener.
            RegisterRequest registerRequest =
                    new RegisterRequest(
                            new RegisterSuccessListener(fragment, bodyData),
                            new RegisterErrorListener(fragment), bodyData);

            FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();

            // While detached, the request is built but never queued and loading is not switched
            // on.
            if (activity != null) {
                RequestQueue queue = activity.getRequestQueue();
                queue.add(registerRequest);
                // The response listeners and onPause switch loading off again.
                activity.setLoading(true, fragment.inputViews);
            }

        } else {
            // mark invalid fields

            // Reject the whole submission
            fragment.registerButton.setBackgroundColor(fragment.getResources()
                    .getColor(R.color.button_disabled_grey));
            fragment.registerButton.setText(R.string.registrationapperror);

            // Each field is rechecked on its own, so every failing field gets marked, not only the
            // first one the ok chain stopped at.
            if (!EmailValidator.isValid(email)) {
                fragment.emailField.setBackgroundColor(Color.WHITE);
            } else {
                fragment.emailField.setBackgroundResource(R.drawable.valid_field);
            }

            if (pass == null || pass.length() < 6
                    || repeat == null || repeat.length() < 6
                    || !pass.equals(repeat)) {
                fragment.passwordField.setBackgroundColor(Color.WHITE);
                fragment.repeatPasswordField.setBackgroundColor(Color.WHITE);

                // A short pass is reported before a mismatch: "abc" with "abcdef" shows the
                // short-password text, and "abcdef" with "abcdeg" shows the mismatch text. Only
                // pass is length-checked here, so "abcdef" with "abc" falls to the mismatch case.
                if (pass != null && pass.length() < 6) {
                    fragment.passwordErrorText.setText(R.string.emailpasswordforgottennewpasserror2);
                    fragment.passwordErrorText.setVisibility(View.VISIBLE);
                    // 0xFFFF0000 is opaque red; FieldTextWatcher turns both fields black again on
                    // the next edit.
                    fragment.passwordField.setTextColor(0xFFFF0000);
                    fragment.repeatPasswordField.setTextColor(0xFFFF0000);
                    fragment.onFinished();
                } else if (pass != null && repeat != null && !pass.equals(repeat)) {
                    fragment.passwordErrorText.setText(R.string.emailpasswordforgottennewpasserror1);
                    fragment.passwordErrorText.setVisibility(View.VISIBLE);
                    fragment.passwordField.setTextColor(0xFFFF0000);
                    fragment.repeatPasswordField.setTextColor(0xFFFF0000);
                    fragment.onFinished();
                }

            } else {
                fragment.passwordField.setBackgroundResource(R.drawable.valid_field);
                fragment.repeatPasswordField.setBackgroundResource(R.drawable.valid_field);
            }

            if (!fragment.termsCheckbox.isChecked()) {
                fragment.termsCheckbox.setButtonDrawable(R.drawable.login_checkbox_failed);
            } else {
                fragment.termsCheckbox.setButtonDrawable(R.drawable.tickbox);
            }
        }
    }
}
