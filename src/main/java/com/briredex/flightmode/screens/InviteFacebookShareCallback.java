/*
 * Receives the result of the Facebook share dialog opened from the invite screen and shows it as a
 * right-hand icon on the facebook button. Success sets the social_haken drawable; cancel and error
 * both set social_placeholder. Every callback keeps the button's current left icon as it is.
 */
package com.briredex.flightmode.screens;

import android.graphics.drawable.Drawable;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.briredex.flightmode.R;

final class InviteFacebookShareCallback implements FacebookCallback {
  final InviteFacebookShareClickListener owner;

  InviteFacebookShareCallback(InviteFacebookShareClickListener facebookShareClickListener) {
    owner = facebookShareClickListener;
  }

  @Override
  public final void onCancel() {
    // getCompoundDrawables returns the drawables in the order left, top, right, bottom. Index 0 is
    // the left icon, and the button needs one for setBounds below to have bounds to copy.
    Drawable leftDrawable = owner.fragment.facebookButton.getCompoundDrawables()[0];
    Drawable rightDrawable = owner.fragment.getResources().getDrawable(R.drawable.social_placeholder);
    // Copying the left icon's bounds makes both icons the same size. setCompoundDrawables, unlike
    // the WithIntrinsicBounds variant, uses each drawable's existing bounds as they are.
    rightDrawable.setBounds(leftDrawable.getBounds());
    // Top and bottom drawables are cleared to null.
    owner.fragment.facebookButton.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
  }

  @Override
  public final void onError(FacebookException facebookException) {
    Drawable leftDrawable = owner.fragment.facebookButton.getCompoundDrawables()[0];
    Drawable rightDrawable = owner.fragment.getResources().getDrawable(R.drawable.social_placeholder);
    rightDrawable.setBounds(leftDrawable.getBounds());
    owner.fragment.facebookButton.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
  }

  @Override
  public final void onSuccess(Object obj) {
    Drawable leftDrawable = owner.fragment.facebookButton.getCompoundDrawables()[0];
    // Same steps as onCancel and onError; only the drawable resource differs.
    Drawable rightDrawable = owner.fragment.getResources().getDrawable(R.drawable.social_haken);
    rightDrawable.setBounds(leftDrawable.getBounds());
    owner.fragment.facebookButton.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
  }
}
