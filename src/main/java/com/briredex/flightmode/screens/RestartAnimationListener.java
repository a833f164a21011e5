/*
 * Chains animations on the owner's pulse mask: when an animation it listens to ends, it starts the
 * toRestart animation on that view.
 */
package com.briredex.flightmode.screens;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class RestartAnimationListener implements AnimationListener {

	final FlightModeFragment owner;
	private final Animation toRestart;

	RestartAnimationListener(FlightModeFragment owner, Animation toRestart) {
		this.owner = owner;
		this.toRestart = toRestart;
	}

	@Override public final void onAnimationStart(Animation animation) { }

	@Override public final void onAnimationRepeat(Animation animation) { }

	@Override public final void onAnimationEnd(Animation animation) {
		// If toRestart in turn carries a listener that starts the first animation, the two
		// alternate with no end.
		owner.pulseMask.startAnimation(toRestart);
	}

}
