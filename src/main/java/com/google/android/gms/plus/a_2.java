package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Forwards the intent tagged on aHG.aHB to aHF when one was supplied, otherwise to its own o.
 */
public final class a_2 implements View.OnClickListener, b_2 {
    private final b_2 aHF;
    final PlusOneButton aHG;

    public a_2(PlusOneButton plusOneButton, b_2 intentStarter) {
        this.aHG = plusOneButton;
        this.aHF = intentStarter;
    }

    @Override
    public final void o(Intent intent) {
        Context context = this.aHG.getContext();
        // A context that is not an Activity, or a null intent, starts nothing.
        if ((context instanceof Activity) && intent != null) {
            ((Activity) context).startActivityForResult(intent, this.aHG.aHD);
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent = (Intent) this.aHG.aHB.getTag();
        if (this.aHF != null) {
            this.aHF.o(intent);
        } else {
            o(intent);
        }
    }
}
