/*
 * Second link of the brand-image animation chain. When the flip-in-out set started by
 * ChainedAnimationListener ends, it starts a flip-in set of the same duration on the owning
 * fragment's brandImages view.
 */
package com.briredex.flightmode.screens;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

final class ChainedAnimationEndListener implements Animation.AnimationListener {
  final ChainedAnimationListener parentListener;
  private final long durationMs;

  ChainedAnimationEndListener(ChainedAnimationListener chainedAnimationListener, long duration) {
    parentListener = chainedAnimationListener;
    durationMs = duration;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Reaches the fragment through the parent listener rather than holding its own reference. This
    // class attaches no further listener, so the chain ends here.
    AnimationSet animationSet = IntroFragment.createFlipInAnimation(parentListener.owner, durationMs);
    parentListener.owner.brandImages.startAnimation(animationSet);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {}
}
