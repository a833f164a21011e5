/*
 * A View subclass that adds only two package-visible fields, a view and a request code, and passes
 * its context to View.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.view.View;

public final class PlusOneButton extends View {
    View plusOneView;
    int activityRequestCode;

    public PlusOneButton(Context context) {
        super(context);
    }
}
