/*
 * Lets the entrance animation reveal the pager: it is attached to the pager's scale animation and
 * makes the pager visible once that animation starts.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Makes a View visible when an Animation starts
 */
final class VisibleOnAnimationStartListener implements AnimationListener {

	final AnimateOnLayoutListener parent;

	VisibleOnAnimationStartListener(AnimateOnLayoutListener parent) {
		this.parent = parent;
	}

	/**
	 * The pager is reached through the AnimateOnLayoutListener that created this, so it shows only
	 * when the animation begins.
	 */
	@Override public final void onAnimationStart(Animation animation) {
		parent.owner.pager.setVisibility(View.VISIBLE);
	}

	/**
	 * The repeat and end callbacks are left empty, as the interface requires them.
	 */
	@Override public final void onAnimationRepeat(Animation animation) {

	}

	@Override public final void onAnimationEnd(Animation animation) {

	}

}
