/*
 * Clickable span over the terms words in the checkbox text; a tap asks the main activity to show
 * the general terms.
 */
package com.briredex.flightmode.screens;

import android.text.style.ClickableSpan;
import android.view.View;

import com.briredex.flightmode.FlightmodeMainActivity;

final class TermsSpan extends ClickableSpan {
    TermsSpan(RegisterFragment origin) {
        fragment = origin;
    }

    final RegisterFragment fragment;

    public final void onClick(View view) {
        ((FlightmodeMainActivity) fragment.getActivity()).showGeneralTerms();
    }
}
