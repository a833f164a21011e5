/*
 * Animation listener whose only job is to move on from the intro: when the animation it watches
 * ends, it asks the hosting main activity to show the inspirations screen. Its start and repeat
 * callbacks do nothing.
 */
package com.briredex.flightmode.screens;

import android.view.animation.Animation;

import com.briredex.flightmode.FlightmodeMainActivity;

final class AnimationEndNotifier implements Animation.AnimationListener {
  final IntroFragment owner;

  AnimationEndNotifier(IntroFragment introFragment) {
    owner = introFragment;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // getActivity returns null once the fragment is detached, so the cast and call are skipped if
    // the animation ends after that.
    if (owner.getActivity() != null) {
      ((FlightmodeMainActivity) owner.getActivity()).showInspirations();
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {}
}
