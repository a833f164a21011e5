/*
 * Builds a screen with a donate button, two links and a result line. onCreateView inflates the
 * layout, gives each clickable view a listener that holds this fragment, and applies typefaces. On
 * each resume the fragment records a screen view and queues a status request 150 ms later.
 * showCollectedTime writes the returned duration into resultText. onPause cancels this fragment's
 * pending requests and clears the loading state on the two titles. onStart and onStop set and then
 * clear the activity's top mask and header text.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.network.BarometerRequest;
import com.briredex.flightmode.storage.TimeUtils;
import com.briredex.flightmode.storage.TypefaceUtil;

import java.util.Locale;

public final class AboutProjectsFragment extends Fragment implements MenuScreen, BackToInspirationsScreen {
	private View donateButton;
	/**
	 * The two title views, kept so onPause can pass them to setLoading(false, ...).
	 */
	View[] headerViews;

	private TextView resultHeader;
	/**
	 * Package-private so the static showCollectedTime can write the result from outside an
	 * instance call.
	 */
	TextView resultText;
	private TextView titleView1;
	private TextView titleView2;

	// A value of -1 shows the placeholder text instead of a duration.
	static void showCollectedTime(final AboutProjectsFragment fragment, final long time) {
		// getString needs an attached fragment, so a late result for a detached fragment is
		// dropped.
		if (fragment.isAdded()) {
			if (time == -1L) {
				fragment.resultText.setText(R.string.timecollectedeveryonewhiletimecollectingcopy);
			} else {
				// The three units come from TimeUtils. The text puts years first, then days, then
				// hours, each followed by its label string. Years 1, days 2 and hours 3 give "1
				// <label>, 2 <label>, 3 <label>".
				final long hours = TimeUtils.toHours(time);
				final long days = TimeUtils.toDays(time);
				final long years = TimeUtils.toYears(time);
				// Locale.ENGLISH keeps the digits ASCII whatever the device locale is. The %s slot
				// for days prints the long in decimal.
				fragment.resultText.setText(String.format(Locale.ENGLISH, "%d %s, %s %s, %d %s", years,
						fragment.getString(R.string.startscreenloggedincopy6), days,
						fragment.getString(R.string.startscreenloggedincopy7), hours,
						fragment.getString(R.string.startscreenloggedincopy3)));
			}
		}
	}

	@Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the framework attaches the returned view itself.
		final View rootView = inflater.inflate(R.layout.frag_about_projects, container, false);
		donateButton = rootView.findViewById(R.id.about_donateButton);
		donateButton.setOnClickListener(new GivingWidgetClickListener(this));
		resultText = (TextView) rootView.findViewById(R.id.about_result);
		resultHeader = (TextView) rootView.findViewById(R.id.about_resultHeader);

		final TextView project = (TextView) rootView.findViewById(R.id.about_inProjectTitle);
		// The two headline strings are joined with a single space.
		project.setText(new StringBuilder(getString(R.string.helpallianceheadlineproject1)).append(" ").append(getString(R.string.helpallianceheadlineproject2)).toString());

		final TextView countryLink = (TextView) rootView.findViewById(R.id.helpalliance_link);
		// The link text is fixed here, underlined below and opened through HelpLinkClickListener.
		countryLink.setText("www.charity-project.example");
		countryLink.setOnClickListener(new HelpLinkClickListener(this));
		TypefaceUtil.underline(countryLink);

		final TextView projectLink = (TextView) rootView.findViewById(R.id.about_moreLink);
		projectLink.setOnClickListener(new HelpClickListener(this));

		titleView1 = (TextView) rootView.findViewById(R.id.about_title1);
		titleView2 = (TextView) rootView.findViewById(R.id.about_title2);
		headerViews = new View[]{titleView1, titleView2};
		TypefaceUtil.setSecondaryTypefaceById(rootView, R.id.about_title1, R.id.about_title2, R.id.about_titleProject);
		TypefaceUtil.setPrimaryTypefaceById(rootView, R.id.about_copy1, R.id.about_copy2, R.id.about_result, R.id.about_inProjectCopy, R.id.about_moreLink, R.id.about_inProjectTitle);
		TypefaceUtil.setTertiaryTypeface(resultHeader);

		return rootView;
	}

	@Override public final void onPause() {
		final FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
		if (activity != null) {
			// Requests that HelpRequestFilter matches for this fragment are cancelled, so none
			// stays queued while the screen is paused.
			activity.getRequestQueue().cancelAll(new HelpRequestFilter(this));
			activity.setLoading(false, headerViews);
		}
		super.onPause();
	}

	@Override public final void onResume() {
		super.onResume();
		((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenHelpAlliance);
		final BarometerRequest statusRequest = new BarometerRequest(new StatusResponseListener(this), new BarometerErrorListener(this));
		// The request goes to RequestQueueRunnable, which runs on the UI thread 150 ms later
		// through resultText's message queue.
		resultText.postDelayed(new RequestQueueRunnable(this, statusRequest), 150);
	}

	@Override public final void onStart() {
		super.onStart();
		final FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
		if (activity != null) {
			// Paired with onStop, which hides the mask and sets the header text back to null.
			activity.showTopMask();
			activity.setHeaderText(getString(R.string.helpalliancetitle));
		}
	}

	@Override public final void onStop() {
		super.onStop();
		final FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
		if (activity != null) {
			activity.hideTopMask();
			activity.setHeaderText(null);
		}
	}
}
