/*
 * Waiting screen for a group, in a creator or a joiner variant chosen by the isCreator argument;
 * setArguments must run before onCreateView, since the code and the flag pick the layout and
 * texts. onResume starts a timer that runs GroupStatusTask at once and then every 10 seconds, and
 * GroupStateListener feeds the replies back into startButton, startText and showMembers, or leaves
 * the screen. onPause and a start tap both call stopPolling, whose cleared pollTimer makes late
 * replies be ignored; StartGroupClickListener then sends the start request.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.network.GroupStatusTask;
import com.briredex.flightmode.storage.TypefaceUtil;

import java.util.Locale;
import java.util.Timer;

public final class GroupWaitFragment extends Fragment implements BackButtonScreen {
    /**
     * group members container
     */
    private LinearLayout memberContainer;
    /**
     * exact group code
     */
    String groupCode;
    /**
     * start button from UI (if creating group)
     */
    TextView startButton;

    /**
     * header deco from UI
     */
    private TextView headerView;
    /**
     * title view, shows the headline (with the group code for the creator)
     */
    private TextView titleView;
    /**
     * copy, text view
     */
    private TextView textView;
    /**
     * hint text for the start button
     */
    TextView startText;

    /**
     * the view that contains the number of additional members (in the case of x + count(members))
     */
    private TextView additionalCountView;
    /**
     * flag if this screen is about the group creator state (true) or if its about group joiners
     */
    boolean isCreator;
    /**
     * the progress view
     */
    private View progressView;

    /**
     * timer to poll group state
     */
    Timer pollTimer;

    /**
     * the buttons
     */
    View[] buttons;

    /**
     * hides the progress view and stops polling the group state
     */
    final void stopPolling() {
        // The spinner is hidden first; a second call only hides it again, because a null timer is
        // skipped.
        progressView.setVisibility(View.GONE);
        if (pollTimer != null) {
            pollTimer.cancel();
            // GroupStateListener returns early when pollTimer is null, so a status reply that
            // arrives after the cancel changes nothing.
            pollTimer = null;
        }
    }

    /**
     * Shows one icon per member in memberContainer.
     *
     * @param nMembers member count
     */
    protected final void showMembers(final int nMembers) {
        // removeAllViews also takes out the count and progress views; they are appended again at
        // the end of this method so they always follow the icons.
        memberContainer.removeAllViews();
        final int margin5dpPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getActivity().getResources().getDisplayMetrics());
        final int margin1dpPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getActivity().getResources().getDisplayMetrics());

        final int memberWidth = getResources().getDimensionPixelSize(R.dimen.groupmemberWidth); // PIXELS

        // Number of member-width slots left after 2dp and 10dp of margins. Example: width 1000px
        // with 1dp=2px and 5dp=10px leaves 1000-4-20=976px, and at 100px per member that gives 9
        // slots.
        final int availableMembersCount = (memberContainer.getWidth() - margin1dpPx * 2 - margin5dpPx * 2) / memberWidth;
        final int shownMembersCount;

        // Continuing the example: 10 members need 11 slots, more than 9, so 9-3=6 icons are drawn
        // and the count view reads "+4"; 8 members need 9 slots, which fit, so all 8 are drawn and
        // the count view is gone.
        if (nMembers + 1 > availableMembersCount) { // need also room for the x+y view
            // not in range, leave out some spaces
            shownMembersCount = availableMembersCount - 3; // room for the count view and the progress view
            additionalCountView.setVisibility(View.VISIBLE);
            additionalCountView.setText("+" + (nMembers - shownMembersCount));
        } else {
            shownMembersCount = nMembers;
            additionalCountView.setVisibility(View.GONE);
        }

        for (int i = 0; i < shownMembersCount; i++) {
            final ImageView memberView = new ImageView(memberContainer.getContext());
            memberView.setImageResource(R.drawable.gemeinsam_user_ffffff_4x);
            // Inserting at index 0 reverses the order, so the icon made last (i ==
            // shownMembersCount - 1) ends up first in the row and is the one given the 5dp left
            // margin.
            memberContainer.addView(memberView, 0); // insert at front
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i == shownMembersCount - 1) {
                lp.setMargins(margin5dpPx, margin5dpPx, 0, margin5dpPx);
            } else {
                lp.setMargins(0, margin5dpPx, 0, margin5dpPx);
            }
            memberView.setLayoutParams(lp);
        }
        memberContainer.addView(additionalCountView);
        memberContainer.addView(progressView);
        memberContainer.requestLayout();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v;
        // isCreator is only set by setArguments, so without arguments the joiner layout is used.
        if (isCreator) {
            v = inflater.inflate(R.layout.frag_timeout_group_wait_creator, container, false);
        } else {
            v = inflater.inflate(R.layout.frag_timeout_group_wait_joiner, container, false);
        }

        // this MUST accept null as references may be null!
        titleView = (TextView) v.findViewById(R.id.groupwait_title);
        textView = (TextView) v.findViewById(R.id.groupwait_text);
        headerView = (TextView) v.findViewById(R.id.groupwait_header);
        startButton = (TextView) v.findViewById(R.id.groupwait_startButton);
        startText = (TextView) v.findViewById(R.id.groupwait_startText);
        memberContainer = (LinearLayout) v.findViewById(R.id.groupwait_memberContainer);
        additionalCountView = (TextView) v.findViewById(R.id.groupwait_additionalcount);
        progressView = v.findViewById(R.id.groupwait_progress);
        progressView.setVisibility(View.VISIBLE);
        // One full turn every 1.5 seconds around the view's centre, at constant speed and
        // repeating indefinitely.
        final RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(DateUtils.SECOND_IN_MILLIS * 3 / 2);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        progressView.startAnimation(rotate);

        if (isCreator) {
            // The bold span covers the last groupCode.length() characters, that is the code
            // itself: headline "Code:" with code "AB12" gives "Code: AB12" and bold on indices 6
            // to 10.
            final String text = String.format(Locale.ENGLISH, "%s %s",
                    getString(R.string.auszeitgruppegruendenverbundenheadline1a), groupCode);
            SpannableString ss = new SpannableString(text);
            final StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            ss.setSpan(boldSpan, text.length() - groupCode.length(), text.length(), 0);
            titleView.setText(ss);
            textView.setText(R.string.auszeitgruppegruendenverbundencopy1);
            startText.setText(R.string.auszeitgruppegruendenverbundencopy2);
        } else {
            // replace placeholder
            String copy = getString(R.string.auszeitgruppebeitretenverbundencopy2).replace("0000", groupCode);
            // The joiner text joins both copy strings with a blank line, and the second one has
            // every "0000" replaced by the group code.
            textView.setText(getString(R.string.auszeitgruppebeitretenverbundencopy1) + "\n\n" + copy);
            titleView.setText(R.string.auszeitgruppebeitretenverbundenheadline1);
        }
        // findViewById returns null when the inflated layout has no such view, hence the checks on
        // startButton and startText.
        if (startButton != null) {
            startButton.setOnClickListener(new StartGroupClickListener(this));
        }

        if (startButton != null) {
            TypefaceUtil.setPrimaryTypeface(startButton);
        }
        if (startText != null) {
            TypefaceUtil.setPrimaryTypeface(startText);
        }
        TypefaceUtil.setPrimaryTypeface(textView);
        TypefaceUtil.setTertiaryTypeface(headerView);
        TypefaceUtil.setSecondaryTypeface(titleView);

        // gather buttons
        this.buttons = new View[]{startButton};

        return v;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Polling stops whenever the screen leaves the foreground, and onResume makes a fresh
        // timer, so one timer runs per resume cycle.
        stopPolling();
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        if (activity != null) {
            // Clears a loading state left by a start tap and cancels queued GroupSizeRequest
            // instances so that their replies are not delivered to a paused screen.
            activity.setLoading(false, buttons);
            activity.getRequestQueue().cancelAll(new GroupRequestFilter(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isCreator) {
            ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenGroupConnectFounder);
        } else {
            ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenGroupConnectJoin);
        }
        if (startButton != null) {
            // The start button stays disabled until GroupStateListener gets a waiting reply with
            // groupsize above 1.
            startButton.setEnabled(false);
        }
        // The first run is immediate (delay 0L), then runs follow every 10000 ms at a fixed rate;
        // each resume creates a new Timer thread.
        final String group = groupCode;
        // poll the group state right away and every 10 seconds
        pollTimer = new Timer("groupstate");
        pollTimer.scheduleAtFixedRate(new GroupStatusTask((FlightmodeMainActivity) getActivity(), new GroupStateListener(this, group), group, null), 0L, 10000L);
    }

    @Override
    public final void setArguments(final Bundle args) {
        super.setArguments(args);

        // A missing code becomes the string "error", and a missing flag means the joiner variant.
        groupCode = args.getString("code", "error");
        isCreator = args.getBoolean("isGroupCreator", false);
    }
}
