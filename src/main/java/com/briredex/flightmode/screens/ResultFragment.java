/*
 * Shows the result after flight mode ends: texts chosen by login state, the length of the finished
 * donation, and share buttons. The buttons are Twitter and Facebook, or Sina Weibo alone for
 * Chinese locales. onCreateView also builds the donation payload from stored times, location,
 * device id and optional group code. It then clears the donation state and posts a
 * DonationRunnable to upload the payload five seconds later. setArguments must come before
 * onCreateView for the group code to be included.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TimeUtils;
import com.briredex.flightmode.storage.TypefaceUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultFragment extends Fragment {
    private final String TAG;
    TextView facebookButton;
    /**
     * Group code from the "code" argument, or null; when null the payload has no group_code key.
     */
    private String groupCode;
    private View[] buttons;

    private TextView nextButton;

    private TextView twitterButton;

    private TextView weiboButton;

    public ResultFragment() {
        super();
        this.TAG = "Lufthansa Flight Mode";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.frag_result, container, false);
        final TextView titleView = (TextView) v.findViewById(R.id.result_title);
        final TextView textView = (TextView) v.findViewById(R.id.result_text);
        final TextView secondTextView = (TextView) v.findViewById(R.id.result_text2);
        final TextView timeView = (TextView) v.findViewById(R.id.result_time);
        // The logged-in and logged-out variants differ only in the first body text.
        if (AppPreferences.hasValidSession()) {
            titleView.setText(this.getString(R.string.auszeitendeloggedinheadline));
            textView.setText(this.getString(R.string.auszeitendeloggedincopy1));
            secondTextView.setText(this.getString(R.string.auszeitendeloggedincopy2));
        } else {
            titleView.setText(this.getString(R.string.auszeitendeloggedinheadline));
            textView.setText(this.getString(R.string.auszeitendeloggedoutcopy1));
            secondTextView.setText(this.getString(R.string.auszeitendeloggedincopy2));
        }
        this.nextButton = (TextView) v.findViewById(R.id.result_next_button);
        this.nextButton.setOnClickListener(new ResultNextClickListener(this));
        this.weiboButton = (TextView) v.findViewById(R.id.result_weibo_button);
        // For a Chinese default locale, the Weibo button is shown with the counterstoppedbutton2
        // label, with every "Twitter" replaced by "Sina Weibo".
        if (Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh")) {
            this.weiboButton.setVisibility(View.VISIBLE);
            this.weiboButton.setText(this.getString(R.string.counterstoppedbutton2).replaceAll("Twitter", "Sina Weibo"));
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) secondTextView.getLayoutParams();
            // RelativeLayout.ABOVE places the second text above the now visible Weibo button.
            params.addRule(RelativeLayout.ABOVE, R.id.result_weibo_button);

            this.weiboButton.setOnClickListener(new WeiboShareClickListener(this));
        }
        this.twitterButton = (TextView) v.findViewById(R.id.result_twitter_button);
        if (Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh")) {
            // For Chinese locales Twitter and Facebook are GONE, so they take no layout space, but
            // they still get click listeners below.
            this.twitterButton.setVisibility(View.GONE);
        }
        this.twitterButton.setOnClickListener(new TwitterShareClickListener(this));
        this.facebookButton = (TextView) v.findViewById(R.id.result_facebook_button);
        if (Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh")) {
            this.facebookButton.setVisibility(View.GONE);
        }
        this.facebookButton.setOnClickListener(new FacebookShareClickListener(this));
        final long start = AppPreferences.getDonationStartTime();
        final long end = AppPreferences.getDonationEndTime();
        final long duration = end - start;
        // The duration passes through TimeUtils three times to get the hour, minute and second
        // numbers. Formatting with Locale.ENGLISH keeps ASCII digits in every locale.
        final long seconds = TimeUtils.toSeconds(duration);
        final long minutes = TimeUtils.toMinutes(duration);
        final long hours = TimeUtils.toHours(duration);
        timeView.setText(String.format(Locale.ENGLISH, "%d %s, %d %s, %d %s", hours, this.getString(R.string.auszeitendeloggedintime1),
                minutes, this.getString(R.string.auszeitendeloggedintime2),
                seconds, this.getString(R.string.auszeitendeloggedintime20)));
        try {
            final JSONObject data = new JSONObject();
            // Times are read again here, before clearDonationState, so the payload holds the
            // values stored at this point.
            final long startTime = AppPreferences.getDonationStartTime();
            final long endTime = AppPreferences.getDonationEndTime();
            // getSavedLocation must return a location; its latitude and longitude become glat and
            // glong.
            final Location location = AppPreferences.getSavedLocation();
            data.put("glat", location.getLatitude());
            data.put("glong", location.getLongitude());
            data.put("start", TimeUtils.formatUtc(startTime));
            data.put("end", TimeUtils.formatUtc(endTime));
            data.put("device_id", AppPreferences.getDeviceId());
            if (null != this.groupCode) {
                data.put("group_code", this.groupCode);
            }
            // Cleared once the payload is built, and before the upload runs five seconds later.
            AppPreferences.clearDonationState();
            if (AppPreferences.hasValidSession()) {
                // The local total grows at once, in the milliseconds that DonationResponseListener
                // also stores. For example, a stored 600,000 plus a 90,000 duration gives 690,000;
                // a later successful upload overwrites this with the server's figure.
                final long dur = endTime - startTime;
                final long storedValue = AppPreferences.getUserTime();
                AppPreferences.setUserTime(storedValue + dur);
            }
            // Posted on the container view, so it runs on the main thread after 5,000 ms. onPause
            // does not remove it, and DonationRunnable checks for an activity itself.
            container.postDelayed(new DonationRunnable(this, data), 5000L);
        } catch (JSONException ex) {
        }
        TypefaceUtil.setSecondaryTypeface(titleView);
        TypefaceUtil.setSecondaryTypeface(timeView);
        TypefaceUtil.setTertiaryTypeface((TextView) v.findViewById(R.id.result_header));
        TypefaceUtil.setPrimaryTypefaceById(v, R.id.result_text2, R.id.result_text, R.id.result_twitter_button, R.id.result_facebook_button);
        this.buttons = new View[]{this.nextButton, this.twitterButton, this.facebookButton};
        return v;
    }

    @Override
    public void onPause() {
        final FlightmodeMainActivity act = (FlightmodeMainActivity) this.getActivity();
        if (act != null) {
            // Only requests already in the queue are matched. A DonationRunnable still waiting on
            // its delay is not removed and will add its request later if an activity is present.
            act.getRequestQueue().cancelAll(new DonationRequestFilter(this));
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) this.getActivity()).trackScreen(TrackingKeys.screenShareAfterFlightmode);
    }

    @Override
    public void setArguments(final Bundle args) {
        super.setArguments(args);
        // Needs a non-null Bundle; a missing "code" key leaves groupCode null.
        this.groupCode = args.getString("code", null);
    }
}
