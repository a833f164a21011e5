/*
 * Puts the owner's firstBitmap into brandImages as the animation it listens to begins, so the swap
 * lines up with that animation. It is the counterpart of ImageSwapOnStartListener.
 */
package com.briredex.flightmode.screens;

import android.view.animation.Animation;

final class ImageSwapAltOnStartListener implements Animation.AnimationListener {
  final IntroFragment owner;

  ImageSwapAltOnStartListener(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {}

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    this.owner.brandImages.setImageBitmap(this.owner.firstBitmap);
  }
}
