/*
 * Supplies the four pages of a pager, each built from the one flightmode_page layout and
 * configured by position. A freshly built page stores its timer, text fields, indicator image and
 * pane into fields of the owning FlightModeFragment. The fragment's other code, such as
 * PeriodicTickTask and the clock listeners, then reads and updates those fields. Each pane is
 * cached on the owner, so a later instantiateItem for the same position reuses it without
 * reconfiguring it. Pages are keyed by their Integer position, and pageViews pairs each position
 * with its view so that destroyItem and isViewFromObject can match them.
 */
package com.briredex.flightmode.screens;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.views.FlightModeTimerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class FlightModePagerAdapter extends PagerAdapter {
	/**
	 * Listeners reach the fragment through this field as adapter.owner.
	 */
	final FlightModeFragment owner;

    /**
     * Holds one entry per page currently added to the container. Two entries for one position are
     * possible only if a position is instantiated twice without a destroy, and destroyItem removes
     * only the first match.
     */
    private List<Pair<Integer, View>> pageViews = new ArrayList<Pair<Integer, View>>();
    
    FlightModePagerAdapter(final FlightModeFragment owner) {
		this.owner = owner;
	}

    /**
     * Called at the end of every case in instantiateItem, after the tertiary-typeface loop, and
     * never for a reused cached pane.
     */
    private static void bindCommonViews(final View pager) {
    	TypefaceUtil.setSecondaryTypefaceById(pager, R.id.flightmode_data_1, R.id.flightmode_data_2, R.id.flightmode_data_3, R.id.flightmode_data_4, R.id.flightmode_colon_1,
    			R.id.flightmode_colon_2, R.id.flightmode_colon_3);
    	TypefaceUtil.setPrimaryTypefaceById(pager, R.id.flightmode_dataHint);
    }

	/**
	 * The object argument is ignored; the page is found by position alone. If no entry matches,
	 * nothing is removed. The cached pane on the owner is kept, so the next instantiateItem for
	 * this position adds the same view back.
	 */
	@Override public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        Pair<Integer, View> pageItem = null;
        for (final Pair<Integer, View> next : pageViews) {
            // The int position is autoboxed, so equals compares values, not identity.
            if (next.first.equals(position)) {
                pageItem = next;
                break;
            }
        }
        if (pageItem != null) {
            container.removeView(pageItem.second);
            pageViews.remove(pageItem);
        }
    }

	/**
	 * Fixed at four, one for each case in the switch below.
	 */
	@Override public final int getCount() { return 4; }

	/**
	 * Returns the position as the page key, or -1 when there is no activity or inflater. A -1 key
	 * never has a pageViews entry, so isViewFromObject rejects it.
	 */
	@Override public final Object instantiateItem(final ViewGroup container, final int position) {
		final Integer retVal;
		final Activity activity = owner.getActivity();
		if (activity == null) {
			retVal = -1;
		} else {
			final LayoutInflater inflater = activity.getLayoutInflater();
			if (inflater == null) {
				retVal = -1;
			} else {
				final View page;
				// A cached pane is reused as it is and the switch below is skipped, so its texts,
				// visibility and listeners stay as first set. Position 0 is cached in currentPane,
				// 1 in ownPane, 2 in groupPane, 3 in globalPane.
				if (position == 0 && owner.currentPane != null) {
					page = owner.currentPane;
				} else if (position == 1 && owner.ownPane != null) {
					page = owner.ownPane;
				} else if (position == 2 && owner.groupPane != null) {
					page = owner.groupPane;
				} else if (position == 3 && owner.globalPane != null) {
					page = owner.globalPane;
				} else {
					// Not attached here; addView near the end of this method attaches it once for
					// new and cached panes alike.
					page = inflater.inflate(R.layout.flightmode_page, container, false);
					final Integer[] digits = new Integer[]{R.id.flightmode_data_1, R.id.flightmode_data_2, R.id.flightmode_data_3, R.id.flightmode_data_4};
					// Missing ids and views that are not TextViews are skipped, so a layout
					// without one of the four fields does not fail here.
					for (final Integer id : digits) {
						final View digit = page.findViewById(id);
						if (digit != null) {
							if (digit instanceof TextView) {
								((TextView) digit).setTypeface(TypefaceUtil.tertiaryTypeface);
							}
						}
					}
					TypefaceUtil.setPrimaryTypefaceById(page, R.id.detect_cta);

					switch (position) {
						case 0:
							// Page 0 fills the owner's current fields and shows three fields, with
							// data_4 and its colon hidden.
							owner.currentTimer = (FlightModeTimerView) page.findViewById(R.id.flightmode_page_clock);
							// The listener keeps this adapter and reaches the fragment through
							// owner at tick time.
							owner.currentTimer.setOnTimeChangedListener(new CurrentClockListener(this));
							owner.currentHoursText = (TextView) page.findViewById(R.id.flightmode_data_1);
							owner.currentMinutesText = (TextView) page.findViewById(R.id.flightmode_data_2);
							owner.currentSecondsText = (TextView) page.findViewById(R.id.flightmode_data_3);
							// padText gets 2 for hours, minutes and seconds. Days on pages 1 and 2
							// get 3, and years on page 3 gets 1.
							owner.padText(owner.currentHoursText, 2);
							owner.padText(owner.currentMinutesText, 2);
							owner.padText(owner.currentSecondsText, 2);
							page.findViewById(R.id.flightmode_data_4).setVisibility(View.GONE);
							page.findViewById(R.id.flightmode_colon_3).setVisibility(View.GONE);
							owner.currentSecondsText.setGravity(Gravity.RIGHT);
							owner.currentIndicator = (ImageView) page.findViewById(R.id.flightmode_page_centerLogo);
							owner.currentIndicator.setImageResource(R.drawable.airplane_clock_ffffff_4x);
							// The timer view receives the indicator through its centerImage field.
							// Pages 1 to 3 repeat this with their own image.
							owner.currentTimer.centerImage = owner.currentIndicator;

							((TextView) page.findViewById(R.id.flightmode_dataHint)).setText(String.format(Locale.ENGLISH, "( %1s : %2s : %3s )",
									owner.getString(R.string.startscreenloggedincopy3), owner.getString(R.string.startscreenloggedincopy4), owner.getString(R.string.startscreenloggedincopy5)));

							// Only page 0 sets placeholderPane.
							owner.placeholderPane = page.findViewById(R.id.flightmode_page_textwidget);

							bindCommonViews(page);

							final TextView currentButton = (TextView) page.findViewById(R.id.flightmode_startButton);
							// During a donation the current timer starts at the time elapsed since
							// the donation began.
							if (AppPreferences.isDonationActive()) {
								// Elapsed milliseconds since the donation start. With a start
								// 90,000 ms ago, the timer opens at 90,000.
								owner.currentTimer.setTime(System.currentTimeMillis() - AppPreferences.getDonationStartTime(), true);
								currentButton.setText(R.string.auszeitflightmodeanbutton);
							} else {
								currentButton.setText(R.string.uhrflightmodebutton);
							}
							// This listener is set in both states; only the button text depends on
							// the donation.
							currentButton.setOnClickListener(new StartFlightModeClickListener(this));

							// Caching here makes later calls for position 0 take the reuse branch
							// above.
							owner.currentPane = page;
							break;
						case 1:
							final TextView ownButton = (TextView) page.findViewById(R.id.flightmode_startButton);
							owner.ownTimer = (FlightModeTimerView) page.findViewById(R.id.flightmode_page_clock);
							owner.ownDaysText = (TextView) page.findViewById(R.id.flightmode_data_1);
							owner.ownHoursText = (TextView) page.findViewById(R.id.flightmode_data_2);
							owner.ownMinutesText = (TextView) page.findViewById(R.id.flightmode_data_3);
							owner.ownSecondsText = (TextView) page.findViewById(R.id.flightmode_data_4);
							owner.ownIndicator = (ImageView) page.findViewById(R.id.flightmode_page_centerLogo);
							owner.ownIndicator.setImageResource(R.drawable.user_clock_ffffff_4x);
							owner.ownTimer.centerImage = owner.ownIndicator;
							owner.ownTimer.setOnTimeChangedListener(new OwnClockListener(this));
							owner.padText(owner.ownDaysText, 3);
							owner.padText(owner.ownHoursText, 2);
							owner.padText(owner.ownMinutesText, 2);
							owner.padText(owner.ownSecondsText, 2);
							final TextView ownNote = (TextView) page.findViewById(R.id.flightmode_data_note);
							// The donation check below runs after this one. With no session and an
							// active donation, the donation text replaces the sign-in text, and
							// the data and hint stay hidden.
							if (!AppPreferences.hasValidSession()) {
								ownNote.setText(R.string.uhrmeinezeiteinausgeloggtcopy);
								ownNote.setVisibility(View.VISIBLE);
								page.findViewById(R.id.flightmode_page_data_container).setVisibility(View.GONE);
								page.findViewById(R.id.flightmode_dataHint).setVisibility(View.GONE);
							} else {
								ownNote.setVisibility(View.GONE);
							}
							if (AppPreferences.isDonationActive()) {
								ownNote.setText(R.string.timecollectedeveryonewhiletimecollectingcopy);
								ownNote.setVisibility(View.VISIBLE);
								page.findViewById(R.id.flightmode_page_data_container).setVisibility(View.GONE);
								page.findViewById(R.id.flightmode_dataHint).setVisibility(View.GONE);
							}
							((TextView) page.findViewById(R.id.flightmode_dataHint)).setText(String.format(Locale.ENGLISH, "( %1s : %2s : %3s : %4s )", owner.getString(R.string.startscreenloggedincopy7), owner.getString(R.string.startscreenloggedincopy3), owner.getString(R.string.startscreenloggedincopy4), owner.getString(R.string.startscreenloggedincopy5)));
							// StartOwnTimeoutClickListener is the default. Without a session it is
							// replaced by LogInClickListener. During a donation the button is hidden
							// but keeps this listener.
							ownButton.setOnClickListener(new StartOwnTimeoutClickListener(this));
							// An active donation hides the button, although it keeps the timeout
							// listener, and zeroes the timer. A session shows it with the session
							// label. Otherwise it shows the sign-in label, and LogInClickListener
							// replaces the default.
							if (AppPreferences.isDonationActive()) {
								owner.ownTimer.setTime(0, true);
								ownButton.setVisibility(View.INVISIBLE);
							} else if (AppPreferences.hasValidSession()) {
								ownButton.setVisibility(View.VISIBLE);
								ownButton.setText(R.string.uhrmeinezeiteinausgeloggtbutton2);
							} else {
								ownButton.setVisibility(View.VISIBLE);
								ownButton.setText(R.string.uhrmeinezeiteinausgeloggtbutton);
								ownButton.setOnClickListener(new LogInClickListener(this));
							}

							bindCommonViews(page);

							owner.ownPane = page;
							break;
						// The note follows the same order as page 1. The session check runs first,
						// then the donation check, so the donation text wins when both apply.
						case 2:
							// Page 2 fills the owner's group fields.
							owner.groupTimer = (FlightModeTimerView) page.findViewById(R.id.flightmode_page_clock);
							owner.groupTimer.setOnTimeChangedListener(new GroupClockListener(this));
							final TextView groupNote = (TextView) page.findViewById(R.id.flightmode_data_note);

							if (!AppPreferences.hasValidSession()) {
								groupNote.setText(R.string.uhrgemeinsamezeiteinausgeloggtcopy);
								groupNote.setVisibility(View.VISIBLE);
								page.findViewById(R.id.flightmode_page_data_container).setVisibility(View.GONE);
								page.findViewById(R.id.flightmode_dataHint).setVisibility(View.GONE);
							} else {
								groupNote.setVisibility(View.GONE);
							}
							if (AppPreferences.isDonationActive()) {
								groupNote.setText(R.string.timecollectedeveryonewhiletimecollectingcopy);
								groupNote.setVisibility(View.VISIBLE);
								page.findViewById(R.id.flightmode_page_data_container).setVisibility(View.GONE);
								page.findViewById(R.id.flightmode_dataHint).setVisibility(View.GONE);
							}

							owner.groupDaysText = (TextView) page.findViewById(R.id.flightmode_data_1);
							owner.groupHoursText = (TextView) page.findViewById(R.id.flightmode_data_2);
							owner.groupMinutesText = (TextView) page.findViewById(R.id.flightmode_data_3);
							owner.groupSecondsText = (TextView) page.findViewById(R.id.flightmode_data_4);
							owner.groupIndicator = (ImageView) page.findViewById(R.id.flightmode_page_centerLogo);
							owner.groupIndicator.setImageResource(R.drawable.multiuser_clock_ffffff_4x);
							owner.groupTimer.centerImage = owner.groupIndicator;
							owner.padText(owner.groupDaysText, 3);
							owner.padText(owner.groupHoursText, 2);
							owner.padText(owner.groupMinutesText, 2);
							owner.padText(owner.groupSecondsText, 2);

							((TextView) page.findViewById(R.id.flightmode_dataHint)).setText(String.format(Locale.ENGLISH, "( %1s : %2s : %3s : %4s )",
									owner.getString(R.string.startscreenloggedincopy7), owner.getString(R.string.startscreenloggedincopy3),
									owner.getString(R.string.startscreenloggedincopy4), owner.getString(R.string.startscreenloggedincopy5)));

							final TextView groupButton = (TextView) page.findViewById(R.id.flightmode_startButton);
							// Both the session and the no-session branches replace this listener.
							// It stays only during a donation, when the button is invisible.
							groupButton.setOnClickListener(new ToggleClickListener(this));
							if (AppPreferences.isDonationActive()) {
								owner.groupTimer.setTime(0, true);
								groupButton.setVisibility(View.INVISIBLE);
							} else if (AppPreferences.hasValidSession()) {
								groupButton.setVisibility(View.VISIBLE);
								groupButton.setText(R.string.uhrgemeinsamezeiteinausgeloggtbutton2);
								groupButton.setOnClickListener(new GroupTimeoutClickListener(this));
							} else {
								groupButton.setVisibility(View.VISIBLE);
								groupButton.setText(R.string.uhrgemeinsamezeiteinausgeloggtbutton);
								groupButton.setOnClickListener(new GroupLogInClickListener(this));
							}

							bindCommonViews(page);

							owner.groupPane = page;
							break;
						case 3:
							// Page 3 fills the owner's global fields. data_1 holds the years,
							// sized to its content; days, hours and minutes go to data_2
							// through data_4.
							owner.globalTimer = (FlightModeTimerView) page.findViewById(R.id.flightmode_page_clock);
							owner.globalTimer.setOnTimeChangedListener(new GlobalClockListener(this));
							owner.globalYearsText = (TextView) page.findViewById(R.id.flightmode_data_1);
							// The layout params are changed before the view is attached, so the
							// wrap-content width takes effect on the first layout pass.
							owner.globalYearsText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
							owner.globalDaysText = (TextView) page.findViewById(R.id.flightmode_data_2);
							owner.globalHoursText = (TextView) page.findViewById(R.id.flightmode_data_3);
							owner.globalMinutesText = (TextView) page.findViewById(R.id.flightmode_data_4);
							owner.globalIndicator = (ImageView) page.findViewById(R.id.flightmode_page_centerLogo);
							owner.globalIndicator.setImageResource(R.drawable.globe_clock_ffffff_4x);
							owner.globalTimer.centerImage = owner.globalIndicator;
							owner.padText(owner.globalYearsText, 1);
							owner.padText(owner.globalDaysText, 3);
							owner.padText(owner.globalHoursText, 2);
							owner.padText(owner.globalMinutesText, 2);
							((TextView) page.findViewById(R.id.flightmode_dataHint)).setText(String.format(Locale.ENGLISH, "( %1s : %2s : %3s : %4s )",
									owner.getString(R.string.startscreenloggedincopy6), owner.getString(R.string.startscreenloggedincopy7), owner.getString(R.string.startscreenloggedincopy3), owner.getString(R.string.startscreenloggedincopy4)));

							final View globalButton = page.findViewById(R.id.flightmode_startButton);
							// INVISIBLE rather than GONE, so the button keeps its space and page 3
							// lines up with the others.
							globalButton.setVisibility(View.INVISIBLE);

							final TextView globalNote = (TextView) page.findViewById(R.id.flightmode_data_note);
							// Unlike pages 1 and 2, this note depends only on the donation state,
							// not on a session.
							if (AppPreferences.isDonationActive()) {
								globalNote.setText(R.string.timecollectedeveryonewhiletimecollectingcopy);
								globalNote.setVisibility(View.VISIBLE);
								page.findViewById(R.id.flightmode_page_data_container).setVisibility(View.GONE);
								page.findViewById(R.id.flightmode_dataHint).setVisibility(View.GONE);
							} else {
								globalNote.setVisibility(View.GONE);
							}

							bindCommonViews(page);

							owner.globalPane = page;
							break;
						default:
							break;
					}
				}

				// Runs for new and cached panes alike, so the timer's type is set to the position
				// on every instantiation.
				final FlightModeTimerView currentTimer = (FlightModeTimerView) page.findViewById(R.id.flightmode_page_clock);
				currentTimer.setType(position);
				// A cached pane must have been removed by destroyItem before this, because addView
				// throws for a view that already has a parent.
				container.addView(page);
				pageViews.add(new Pair<Integer, View>(position, page));
				retVal = position;
			}
		}
		return retVal;
	}

	/**
	 * True only when the key is an Integer and pageViews holds this exact view instance under the
	 * same position.
	 */
	@Override public final boolean isViewFromObject(final View view, final Object object) {
		final boolean retVal;
		if (object instanceof Integer) {
            boolean valid = false;
            for (final Pair<Integer, View> next : pageViews) {
                if (next.second == view && next.first.equals((Integer) object)) {
                    valid = true;
                    break;
                }
            }
			retVal = valid;
		} else {
			retVal = false;
		}
		return retVal;
	}
}
