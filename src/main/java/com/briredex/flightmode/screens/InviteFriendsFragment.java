/*
 * Invite-friends screen. It inflates its layout and wires the email and Facebook buttons to their
 * share listeners; when the device language code starts with zh, it also shows a Sina Weibo button
 * and hides Facebook. It then sets typefaces and reports a screen view to tracking each time it
 * resumes.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;

import java.util.Locale;

public final class InviteFriendsFragment extends Fragment implements MenuScreen, BackToInspirationsScreen {
  private TextView  titleText;
  private TextView  bodyText;
  private TextView  headerText;
  private TextView  emailButton;
  /**
   * Package-private because InviteFacebookShareCallback changes its right-hand icon after a share.
   */
  TextView          facebookButton;
  private TextView  weiboButton;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.frag_invitefriends, viewGroup, false);
    titleText = (TextView) view.findViewById(R.id.invitefriends_title);
    bodyText = (TextView) view.findViewById(R.id.invitefriends_text);
    headerText = (TextView) view.findViewById(R.id.invitefriends_header);
    emailButton = (TextView) view.findViewById(R.id.invitefriends_email_button);
    facebookButton = (TextView) view.findViewById(R.id.invitefriends_fb_button);
    weiboButton = (TextView) view.findViewById(R.id.invitefriends_weibo_button);
    emailButton.setOnClickListener(new EmailInviteClickListener(this));
    // The language code is lowercased with a fixed English locale, so the result does not depend
    // on the device's case rules. Any code starting with zh matches.
    if (Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh")) {
      weiboButton.setVisibility(View.VISIBLE);
      // The label reuses another screen's button string, with every "Twitter" replaced by "Sina
      // Weibo". replaceAll reads its first argument as a regex, but this one has no special
      // characters.
      weiboButton.setText(getString(R.string.counterstoppedbutton2).replaceAll("Twitter", "Sina Weibo"));
      ((RelativeLayout.LayoutParams) emailButton.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.invitefriends_weibo_button);
      weiboButton.setOnClickListener(new InviteWeiboShareClickListener(this));
    }
    // Same language test as above. For zh the Facebook button is removed from layout, but its
    // listener is still attached below.
    if (Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh")) {
      facebookButton.setVisibility(View.GONE);
    }
    facebookButton.setOnClickListener(new InviteFacebookShareClickListener(this));
    TypefaceUtil.setSecondaryTypeface(titleText);
    TypefaceUtil.setTertiaryTypeface(headerText);
    TypefaceUtil.setPrimaryTypeface(bodyText);
    TypefaceUtil.setPrimaryTypeface(facebookButton, emailButton);
    return view;
  }

  @Override
  public final void onResume() {
    // Runs on every resume, so returning to this screen counts as a new screen view.
    super.onResume();
    ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenInviteFriend);
  }
}
