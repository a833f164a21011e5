package com.briredex.flightmode;

import android.content.DialogInterface;

final class ConfirmLeaveListener implements DialogInterface.OnClickListener {
    final FlightmodeMainActivity activity;

    ConfirmLeaveListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog first, then calls access$2700 and popToStart on the activity.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        FlightmodeMainActivity.access$2700(activity);
        activity.popToStart();
    }
}
