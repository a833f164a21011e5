/*
 * Whenever the watched view's bounds change, shifts tutorialCopy3 right by an eighth of the drawer
 * width minus the global padding.
 */
package com.briredex.flightmode;

import android.view.View;

final class TutorialCopy3LayoutListener implements View.OnLayoutChangeListener {
    final FlightmodeMainActivity activity;

    TutorialCopy3LayoutListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // For example, a drawer 1080 pixels wide with a padding of 48 gives 1032/8 = +129
            // pixels, which mirrors the offset of tutorialCopy2.
            this.activity.tutorialCopy3.setTranslationX((this.activity.drawerLayout.getWidth()-this.activity.getResources().getDimension(R.dimen.global_padding)) / 8.0F);
        }
    }
}
