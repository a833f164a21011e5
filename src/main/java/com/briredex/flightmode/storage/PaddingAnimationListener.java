package com.briredex.flightmode.storage;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A listener to animate view paddings.
 */
final class PaddingAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    // the animated view
    private final View targetView;

    // the adjuster that drives the animation
    final PaddingAdjuster adjuster;

    PaddingAnimationListener(PaddingAdjuster adjuster, View targetView) {

        this.adjuster = adjuster;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // Only the top padding follows the animated value; the other three sides are read back so
        // they stay unchanged.
        targetView
                .setPadding(targetView.getPaddingLeft(), (int) animation.getAnimatedValue(),
                        targetView.getPaddingRight(), targetView.getPaddingBottom());
    }
}
