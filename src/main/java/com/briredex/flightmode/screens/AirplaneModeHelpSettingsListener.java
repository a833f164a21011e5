/*
 * Settings-button handler for AirplaneModeHelpFragment: it launches the airplane-mode settings
 * screen if the package manager finds an activity for that action, otherwise the general settings
 * screen, and does nothing while the fragment has no activity.
 */
package com.briredex.flightmode.screens;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class AirplaneModeHelpSettingsListener implements View.OnClickListener {
    final AirplaneModeHelpFragment fragment;

    AirplaneModeHelpSettingsListener(final AirplaneModeHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                fragment.getActivity().startActivity(intent);
            } else {
                intent = new Intent(Settings.ACTION_SETTINGS);
                fragment.getActivity().startActivity(intent);
            }
        }
    }
}
