/*
 * Makes the owner's subLineText visible as the animation it listens to begins, so the text appears
 * together with that animation. Its other callbacks do nothing.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.animation.Animation;

final class ShowSecondViewOnStartListener implements Animation.AnimationListener {
  final IntroFragment owner;

  ShowSecondViewOnStartListener(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {}

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    this.owner.subLineText.setVisibility(View.VISIBLE);
  }
}
