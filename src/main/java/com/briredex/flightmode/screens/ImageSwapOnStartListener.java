/*
 * Puts the owner's secondBitmap into brandImages as the animation it listens to begins, so the
 * swap lines up with that animation. It is the counterpart of ImageSwapAltOnStartListener.
 */
package com.briredex.flightmode.screens;

import android.view.animation.Animation;

final class ImageSwapOnStartListener implements Animation.AnimationListener {
  final IntroFragment owner;

  ImageSwapOnStartListener(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {}

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    owner.brandImages.setImageBitmap(this.owner.secondBitmap);
  }
}
