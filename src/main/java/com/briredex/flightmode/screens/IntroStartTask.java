/*
 * Runs once the intro view has been posted. It stores the brand image's centre as the flip pivot,
 * then fades the black cover out over a fifth of baseDuration, 200 ms at the default scale.
 * Fill-after keeps the cover invisible, and HideViewOnEndListener receives the fade's end.
 */
package com.briredex.flightmode.screens;

import android.view.animation.AlphaAnimation;

final class IntroStartTask implements Runnable {
    final IntroFragment fragment;
    IntroStartTask(IntroFragment introFragment) {
        super();
        fragment = introFragment;
    }
    public final void run() {
        // The halving is integer division before the float store, so a width of 301 pixels gives a
        // pivot of 150.
        fragment.pivotX = fragment.brandImages.getWidth() / 2;
        fragment.pivotY = fragment.brandImages.getHeight() / 2;
        AlphaAnimation anim = new AlphaAnimation(1.0F, 0.0F);
        anim.setDuration((long) (IntroFragment.baseDuration * 0.2f));
        anim.setFillAfter(true);
        anim.setAnimationListener(new HideViewOnEndListener(fragment));
        fragment.blackPage.startAnimation(anim);
    }
}
