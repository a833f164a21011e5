/*
 * Listener for an intro animation. As that animation starts, it fades out subLineText. When it
 * ends, it hands on to IntroFragment.fadeInTitles with the same duration.
 */
package com.briredex.flightmode.screens;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class FadeInAnimationListener implements Animation.AnimationListener {
  final IntroFragment owner;
  private final long durationMs;

  FadeInAnimationListener(IntroFragment introFragment, long duration) {
    this.owner = introFragment;
    this.durationMs = duration;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    IntroFragment.fadeInTitles(this.owner, this.durationMs, false);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    // Goes from opaque to fully transparent. Fill-before keeps the view opaque during the start
    // offset, and fill-after keeps it hidden afterwards; otherwise the view would return to its
    // old state.
    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
    alphaAnimation.setFillBefore(true);
    alphaAnimation.setFillAfter(true);
    // The offset is half the duration. For example, 800 ms gives a fade that starts 400 ms after
    // this animation starts and lasts 800 ms.
    alphaAnimation.setStartOffset((long) (this.durationMs * 0.5d));
    alphaAnimation.setDuration(this.durationMs);
    this.owner.subLineText.startAnimation(alphaAnimation);
  }
}
