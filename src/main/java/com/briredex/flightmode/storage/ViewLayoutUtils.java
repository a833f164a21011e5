package com.briredex.flightmode.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.R;

/**
 * Utility methods related to view layouting.
 */
public final class ViewLayoutUtils {

    /**
     * Inflates the given layout into the root of the "frag_scroll" layout, replacing the root's
     * children with it.
     *
     * @param inflater   The inflater to use for inflating the layout.
     * @param resourceId The layout's resource id.
     */
    public static ViewGroup wrapInScrollView(LayoutInflater inflater, int resourceId) {

        // A null parent leaves the scroll view without layout params; whoever attaches the
        // returned view supplies them.
        final ViewGroup scrollView = (ViewGroup) inflater.inflate(R.layout.frag_scroll, null);
        // Inflated against scrollView without attaching, so the layout's root attributes get that
        // parent's LayoutParams type while the removeAllViews below cannot drop it.
        final View layout = inflater.inflate(resourceId, scrollView, false);
        // Drops every child frag_scroll declares, so the inflated layout ends up as the only
        // child.
        scrollView.removeAllViews();
        scrollView.addView(layout);
        return scrollView;
    }

    /**
     * Aligns the top padding of <code>paddedView</code> with the height of
     * <code>contextView</code>, without animation. The text view and the context are not used.
     */
    public static void alignPaddingWithContext(TextView unused, final View contextView,
            final View paddedView, final Context ctx) {

        alignPadding(false, contextView, paddedView);
    }

    /**
     * Resets the top padding to zero now and applies the real value later in PaddingAdjuster; does
     * nothing when either view is null.
     */
    public static void alignPadding(final boolean isAnimating, final View contextView,
            final View paddedView) {
        if (contextView == null || paddedView == null) {
            return;
        }
        paddedView.setPadding(paddedView.getPaddingLeft(), 0, paddedView.getPaddingRight(),
                paddedView.getPaddingBottom());
        // Posted rather than run directly, so the heights are read on a later UI-thread pass
        // instead of now, when they may not be measured yet.
        contextView.post(new PaddingAdjuster(contextView, paddedView, isAnimating));
    }
}
