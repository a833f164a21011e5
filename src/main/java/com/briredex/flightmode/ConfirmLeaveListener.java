package com.briredex.flightmode;

import android.content.DialogInterface;

final class ConfirmLeaveListener implements DialogInterface.OnClickListener {
    final FlightmodeMainActivity activity;

    ConfirmLeaveListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog first, then calls leaveGroup and popToStart on the activity.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.leaveGroup();
        activity.popToStart();
    }
}
