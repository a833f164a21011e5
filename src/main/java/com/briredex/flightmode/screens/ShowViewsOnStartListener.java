/*
 * Listener for an intro animation. It makes the subtitle, title and title divider visible as the
 * animation starts, and calls IntroFragment.fadeOutIntro when it ends.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.animation.Animation;

final class ShowViewsOnStartListener implements Animation.AnimationListener {
  final IntroFragment owner;

  ShowViewsOnStartListener(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    IntroFragment.fadeOutIntro(owner);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    // Visibility is set in onAnimationStart so the views appear together with the animation rather
    // than before it.
    this.owner.subtitleText.setVisibility(View.VISIBLE);
    this.owner.titleText.setVisibility(View.VISIBLE);
    this.owner.titleDivider.setVisibility(View.VISIBLE);
  }
}
