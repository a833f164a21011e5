/*
 * Chains pulse-mask animations like RestartAnimationListener, and also makes the pulse mask
 * visible whenever the animation it listens to starts.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class RestartVisibleAnimationListener implements AnimationListener {

	final FlightModeFragment owner;
	private final Animation toRestart;

	RestartVisibleAnimationListener(FlightModeFragment owner, Animation toRestart) {
		this.owner = owner;
		this.toRestart = toRestart;
	}

	@Override public final void onAnimationStart(Animation animation) {
		// Visibility is set at start so the mask shows only once animation actually begins.
		owner.pulseMask.setVisibility(View.VISIBLE);
	}

	@Override public final void onAnimationRepeat(Animation animation) { }

	@Override public final void onAnimationEnd(Animation animation) {
		// Hands off to toRestart at the end, so two such listeners can alternate animations.
		owner.pulseMask.startAnimation(toRestart);
	}

}
