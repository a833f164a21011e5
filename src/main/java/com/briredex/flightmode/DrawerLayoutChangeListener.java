/*
 * Reacts to bounds changes of the view it is attached to. It notifies a FinishListener fragment on
 * vertical changes, decides whether drawer rows get extra height, and then refreshes the menu
 * adapter so the rows pick up the flag.
 */
package com.briredex.flightmode;

import android.view.View;

final class DrawerLayoutChangeListener implements View.OnLayoutChangeListener {

    final FlightmodeMainActivity activity;

    DrawerLayoutChangeListener(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right,
            final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Layout passes that leave the bounds unchanged are ignored, so the adapter is not
        // refreshed on every pass.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {

            if (activity.currentFragment instanceof FinishListener) {
                if (top != oldTop || bottom != oldBottom) {
                    ((FinishListener)activity.currentFragment).onFinished();
                }
            }

            if (0 == activity.drawerLayout.getHeight()) {
                // early events when screen not fully laid out yet
            } else {
                // Extra height is chosen only when the leftover height exceeds one enlarged row
                // per item plus one. Example: a 1000px drawer and a 400px view with 48+16px rows
                // and 8 items give 600 > 64×9 = 576, so the flag is true.
                if (activity.drawerLayout.getHeight() - ( bottom - top ) > ((int)activity.getResources().getDimension(R.dimen.drawer_menu_itemheight) +
                        activity.getResources().getDimensionPixelSize(R.dimen.drawer_menu_extraHeight)) * (activity.drawerList.getCount() +1)) {
                    activity.useExtraRowHeight = true;
                } else {
                    activity.useExtraRowHeight = false;
                }
                ( (MenuAdapter)activity.drawerList.getAdapter() ).notifyDataSetChanged();
            }
        }
    }
}
