/*
 * Main inspirations screen: a pager of every inspiration in shuffled order that turns its own
 * pages, with a title, a tags text, a favourite star and a timeout button. Autoplay is a
 * java.util.Timer created in startAutoplay and cancelled in stopAutoplay. onResume starts it,
 * onPause stops it, touches pause it, and its task posts each page advance back to the UI thread.
 * The fields are package-visible because the page, touch, fave and timeout listeners read and
 * change them directly. Callbacks for loaded favourites and for a retry after failed loading
 * refresh the adapter.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briredex.flightmode.FavoritesLoadedListener;
import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.InspirationPagerAdapter;
import com.briredex.flightmode.R;
import com.briredex.flightmode.RetryListener;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.views.FlightModeTimerView;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InspirationsFragment extends Fragment implements MenuScreen, RetryListener, FavoritesLoadedListener {

    private TextView timeoutButton;
    TextView titleText;
    TextView descriptionText;
    ImageView faveButton;
    ViewPager pager;
    InspirationPagerAdapter adapter;
    int currentPage;
    InspirationItem currentInspiration;
    /**
     * Non-null only while autoplay runs. AdvanceTask checks it, so a tick already posted before
     * cancel does not move the pager.
     */
    Timer autoplayTimer;

    // implement listener
    @Override
    public final void onFavoritesLoaded() {
        adapter.notifyDataSetChanged();
        // The star is redrawn from the pager's current item, because the loaded favourites may
        // change its state.
        InspirationItem item = adapter.getItemAt(pager.getCurrentItem());
        faveButton.setImageResource(AppPreferences.isFavorite(item) ? R.drawable.star_ffb300_4x : R.drawable.star_ffffff_4x);
    }

    @Override
    public final void onRetry() {
        // A retry reloads the items without the shuffle that onCreateView applies.
        List<InspirationItem> items = AppPreferences.getInspirations();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public final void startAutoplay() {
        // Cancelling any existing timer first keeps at most one timer alive, so repeated calls
        // from resume, touch-up or a fave tap never stack schedules.
        stopAutoplay();
        autoplayTimer = new Timer("autoplay");
        TimerTask task = new AutoplayTask(this);
        // The first advance comes after 6000 ms and then every 4000 ms. Started at t = 0, pages
        // turn at 6 s, 10 s, 14 s and so on.
        autoplayTimer.scheduleAtFixedRate(task, 6000, 4000);
    }

    public final void stopAutoplay() {
        if (autoplayTimer != null) {
            autoplayTimer.cancel();
            // AdvanceTask reads this null, so a tick that was posted before cancel becomes a
            // no-op.
            autoplayTimer = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_inspirations, container, false);

        faveButton = view.findViewById(R.id.inspirations_favouriteButton);
        descriptionText = view.findViewById(R.id.inspirations_description);
        pager = view.findViewById(R.id.inspirations_pager);
        timeoutButton = view.findViewById(R.id.inspirations_timeoutButton);
        titleText = view.findViewById(R.id.inspirations_title);

        adapter = new InspirationPagerAdapter(this.getActivity(), getActivity().getLayoutInflater());
        pager.setAdapter(adapter);

        List<InspirationItem> items = AppPreferences.getInspirations();
        // The order is reshuffled each time the view is created.
        Collections.shuffle(items);
        adapter.setItems(items);

        currentInspiration = ((FlightmodeMainActivity) getActivity()).getCurrentInspiration();
        pager.setOnTouchListener(new InspirationsTouchListener(this));
        // Attached before the start page is chosen below, so moving to that page is reported
        // through this listener.
        pager.addOnPageChangeListener(new InspirationsPageListener(this));
        int currentPos = adapter.findPosition(currentInspiration);
        // The activity's current inspiration is resumed when the adapter holds it.
        if (currentPos >= 0) {
            pager.setCurrentItem(currentPos);
            String logger = "";
            logger += "inspirations: starting w ";
            logger += currentPos + " : " + currentInspiration.getLocalizedText();
        } else if (adapter.getCount() > 1) {
            pager.setCurrentItem(1);
        } else if (adapter.getCount() == 1) {
            pager.setCurrentItem(0);
        }

        timeoutButton.setOnClickListener(new InspirationsTimeoutListener(this));
        faveButton.setOnClickListener(new InspirationsFaveListener(this));

        FlightModeTimerView timer = view.findViewById(R.id.inspirations_clockmark);
        timer.centerImage = view.findViewById(R.id.inspirations_centerimg);
        timer.setTime(0, true);
        timer.setType(0);

        TypefaceUtil.setPrimaryTypeface(descriptionText, titleText);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here cancels the timer while the screen is hidden. onResume creates a new one.
        stopAutoplay();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenStart);
        // With a donation active, the button gets the flight-mode label and its click shows the
        // donation code instead of the timeout options.
        if (AppPreferences.isDonationActive()) {
            timeoutButton.setText(R.string.auszeitflightmodeanbutton);
        } else {
            timeoutButton.setText(R.string.inspirationfavoritendetailbutton);
        }
        // The charity info appears only on the first resume ever. The flag is marked
        // before it is shown.
        if (!AppPreferences.isFirstRunDone()) {
            AppPreferences.markFirstRunDone();
            ((FlightmodeMainActivity) getActivity()).showCharityInfo();
        }
        // Every resume restarts autoplay with a fresh 6-second initial delay.
        startAutoplay();
    }
}
