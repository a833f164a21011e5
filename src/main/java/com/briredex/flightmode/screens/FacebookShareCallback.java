/*
 * Receives the Facebook share dialog's outcome and changes the right-hand compound drawable of
 * ResultFragment's Facebook button. A success shows the social_haken icon, while cancel and error
 * leave the button with only its left drawable. Each handler gives the new icon the left
 * drawable's bounds so the two line up.
 */
package com.briredex.flightmode.screens;

import android.graphics.drawable.Drawable;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.briredex.flightmode.R;

final class FacebookShareCallback implements FacebookCallback {
    final FacebookShareClickListener clickListener;

    FacebookShareCallback(final FacebookShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onCancel() {
        final ResultFragment owner = this.clickListener.fragment;
        final Drawable[] compoundDrawables = owner.facebookButton.getCompoundDrawables();
        final Drawable icon = owner.getResources().getDrawable(R.drawable.social_placeholder);
        // setCompoundDrawables does not size drawables itself, so the icon copies the left
        // drawable's bounds. This means compoundDrawables[0] must be non-null here and in the
        // other two handlers.
        icon.setBounds(compoundDrawables[0].getBounds());
        owner.facebookButton.setCompoundDrawables(compoundDrawables[0], null, icon, null);
        owner.facebookButton.setCompoundDrawables(compoundDrawables[0], null, null, null);
    }

    public final void onError(final FacebookException error) {
        final ResultFragment owner = this.clickListener.fragment;
        final Drawable[] compoundDrawables = owner.facebookButton.getCompoundDrawables();
        // Same sequence as onCancel, so an error also ends with the left drawable alone.
        final Drawable icon = owner.getResources().getDrawable(R.drawable.social_placeholder);
        icon.setBounds(compoundDrawables[0].getBounds());
        owner.facebookButton.setCompoundDrawables(compoundDrawables[0], null, icon, null);
        owner.facebookButton.setCompoundDrawables(compoundDrawables[0], null, null, null);
    }

    public final void onSuccess(final Object result) {
        final ResultFragment owner = this.clickListener.fragment;
        final Drawable[] compoundDrawables = owner.facebookButton.getCompoundDrawables();
        final Drawable icon = owner.getResources().getDrawable(R.drawable.social_haken);
        icon.setBounds(compoundDrawables[0].getBounds());
        // On success the check icon stays on the right, and the left icon is unchanged.
        owner.facebookButton.setCompoundDrawables(compoundDrawables[0], null, icon, null);
    }
}
