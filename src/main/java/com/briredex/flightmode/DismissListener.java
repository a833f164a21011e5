/*
 * Dialog button handler that dismisses the dialog and nothing more, whichever button index is
 * passed.
 */
package com.briredex.flightmode;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    final FlightmodeMainActivity activity;

    DismissListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
