/*
 * Handles clicks on a PlusOneButton by reading the intent stored as the tag of its plusOneView.
 * The default handling launches that intent for a result, using the button's request code, so that
 * the result comes back to the hosting activity.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Forwards the intent tagged on the button's plusOneView to the supplied listener when there is
 * one, otherwise to its own onPlusOneClick.
 */
public final class DefaultOnPlusOneClickListener implements View.OnClickListener, OnPlusOneClickListener {
    private final OnPlusOneClickListener proxy;
    final PlusOneButton plusOneButton;

    public DefaultOnPlusOneClickListener(PlusOneButton plusOneButton, OnPlusOneClickListener proxy) {
        this.plusOneButton = plusOneButton;
        this.proxy = proxy;
    }

    @Override
    public final void onPlusOneClick(Intent intent) {
        Context context = this.plusOneButton.getContext();
        // The intent is launched only from an Activity context and only when it is present;
        // otherwise the click does nothing.
        if ((context instanceof Activity) && intent != null) {
            ((Activity) context).startActivityForResult(intent, this.plusOneButton.activityRequestCode);
        }
    }

    @Override
    public final void onClick(View view) {
        // A missing tag yields null, which is passed on as it is.
        Intent intent = (Intent) this.plusOneButton.plusOneView.getTag();
        if (this.proxy != null) {
            this.proxy.onPlusOneClick(intent);
        } else {
            onPlusOneClick(intent);
        }
    }
}
