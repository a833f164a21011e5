package com.briredex.flightmode.storage;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Adjusts the padding of a given view.
 */
final class PaddingAdjuster implements Runnable {

    // the view whose height sets the target padding
    private final View targetView;

    // the view that will get the adjusted padding
    private final View paddedView;

    // whether animating the padding adjustment
    private final boolean animate;

    PaddingAdjuster(View targetView, View paddedView, boolean animate) {

        this.targetView = targetView;
        this.paddedView = paddedView;
        this.animate = animate;
    }

    @Override
    public void run() {

        // Top padding becomes the height difference; for example, target 300 px and padded 180 px
        // give 120 px. When the padded view is as tall or taller, the padding stays as it is.
        final int targetHeight = targetView.getHeight();
        final int paddedHeight = paddedView.getHeight();
        if (targetHeight > paddedHeight) {
            if (animate) {
                // Starts from the current top padding, which alignPadding has reset to zero.
                final ValueAnimator animator =
                        ValueAnimator.ofInt(paddedView.getPaddingTop(), targetHeight - paddedHeight);
                animator.addUpdateListener(new PaddingAnimationListener(this, paddedView));
                animator.start();
            } else {
                paddedView
                        .setPadding(paddedView.getPaddingLeft(), targetHeight - paddedHeight,
                                paddedView.getPaddingRight(), paddedView.getPaddingBottom());
            }
        }
        // Made visible in every case, even when no padding is applied.
        paddedView.setVisibility(View.VISIBLE);
    }
}
