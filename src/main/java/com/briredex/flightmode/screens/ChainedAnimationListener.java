/*
 * First link of a two-step animation chain on the intro fragment's brandImages view. When the
 * animation it listens to ends, it starts a flip-in-out set and passes itself and the same
 * duration to ChainedAnimationEndListener, which then runs the closing flip-in.
 */
package com.briredex.flightmode.screens;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

final class ChainedAnimationListener implements Animation.AnimationListener {
  final IntroFragment owner;
  private final long durationMs;

  ChainedAnimationListener(IntroFragment introFragment, long duration) {
    owner = introFragment;
    durationMs = duration;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    AnimationSet animationSet = IntroFragment.createFlipInOutAnimation(owner, durationMs);
    // The listener is attached before startAnimation so that this set's end callback is sure to
    // reach it.
    animationSet.setAnimationListener(new ChainedAnimationEndListener(this, durationMs));
    owner.brandImages.startAnimation(animationSet);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {}
}
