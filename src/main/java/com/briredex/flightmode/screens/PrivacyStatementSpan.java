/*
 * Clickable span over the privacy-statement words in the terms checkbox text; a tap asks the main
 * activity to open the privacy policy.
 */
package com.briredex.flightmode.screens;

import android.text.style.ClickableSpan;
import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class PrivacyStatementSpan extends ClickableSpan {
    PrivacyStatementSpan(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onClick(View view) {
        ((FlightmodeMainActivity) fragment.getActivity()).openPrivacyPolicy();
    }
}
