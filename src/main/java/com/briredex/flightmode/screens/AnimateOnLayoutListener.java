/*
 * Runs a one-time entrance effect on the owner fragment's pager and placeholder pane at the first
 * layout pass. Without help, the pager scales down and fades in while the placeholder pane rises
 * into place. With help showing, the pager is simply made visible.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Triggers Animation when Views are laid out for the first time but only once
 */
final class AnimateOnLayoutListener implements OnLayoutChangeListener {

	/**
	 * Package-visible so VisibleOnAnimationStartListener can reach the pager through it.
	 */
	final FlightModeFragment owner;

	AnimateOnLayoutListener(FlightModeFragment owner) {
		this.owner = owner;
	}

	@Override public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
											   int oldRight, int oldBottom) {
		// Layout changes repeat, but setting dataLoaded first makes every later call a no-op, so
		// the effect runs once per fragment unless dataLoaded is reset.
		if(!owner.dataLoaded) {
			FlightModeFragment.setDataLoaded(owner, true);
			// In help mode the pager is shown at once with no animation, and the placeholder pane
			// is not animated.
			if(owner.showHelp) {
				owner.pager.setVisibility(View.VISIBLE);
			}
			else {
				// Scales from 110% to 100% around the pager's centre; for a 1080 by 1920 pager,
				// integer division puts the pivot at 540, 960 pixels.
				Animation pagerAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f, owner.pager.getWidth() / 2, owner.pager.getHeight() / 2);
				pagerAnimation.setDuration(2000);
				pagerAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
				// The listener makes the pager visible only when this animation starts.
				pagerAnimation.setAnimationListener(new VisibleOnAnimationStartListener(this));
				Animation pagerAlphaAnimation = new AlphaAnimation(0f, 1f);
				pagerAlphaAnimation.setDuration(2000);
				pagerAlphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
				// Keeps full opacity after the fade ends instead of reverting to the pre-animation
				// state.
				pagerAlphaAnimation.setFillAfter(true);
				// false lets each child keep its own interpolator rather than sharing the set's.
				AnimationSet pagerAnimationSet = new AnimationSet(false);
				pagerAnimationSet.addAnimation(pagerAnimation);
				pagerAnimationSet.addAnimation(pagerAlphaAnimation);
				owner.pager.startAnimation(pagerAnimationSet);
				// Moves the pane from 200 pixels below its position up to 0 on the y axis, with no
				// horizontal movement.
				Animation globalAnimation = new TranslateAnimation(0, 0, 200, 0);
				globalAnimation.setDuration(2000);
				globalAnimation.setInterpolator(new DecelerateInterpolator());
				// placeholderPane may be null. The 200-pixel rise from below is then skipped.
				if(owner.placeholderPane != null) {
					owner.placeholderPane.startAnimation(globalAnimation);
				}
			}
		}
	}

}
