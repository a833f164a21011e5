/*
 * Makes the owner's brandImages view visible as the animation it listens to begins, so the view
 * appears together with that animation. Its other callbacks do nothing.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.animation.Animation;

final class ShowImageViewOnStartListener implements Animation.AnimationListener {
  final IntroFragment owner;

  ShowImageViewOnStartListener(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {}

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    this.owner.brandImages.setVisibility(View.VISIBLE);
  }
}
