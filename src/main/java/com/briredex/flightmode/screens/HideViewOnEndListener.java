/*
 * When the animation it listens to ends, it removes the owner's black cover page and starts the
 * brand-image animation sequence on the intro fragment.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.animation.Animation;

final class HideViewOnEndListener implements Animation.AnimationListener {
  final IntroFragment owner;

  HideViewOnEndListener(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // GONE, not INVISIBLE, so the page no longer takes up layout space.
    owner.blackPage.setVisibility(View.GONE);
    IntroFragment.animateBrandImages(owner);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {}
}
