/*
 * Shows one inspiration inside a swipeable pager of favourites, with its text, its tags and a star
 * that marks whether it is a favourite. The item to open arrives as JSON through setArguments,
 * which must run before onCreateView because the view setup reads currentInspiration. The pager,
 * adapter, current page and item are package-visible so the page, fave and button listeners can
 * read and update them. showInspiration is the shared redraw those listeners call. When favourites
 * finish loading, onFavoritesLoaded rebuilds the pages and redraws the current item.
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

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.FavoritesLoadedListener;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.InspirationPagerAdapter;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.views.FlightModeTimerView;

public class InspirationDetailsFragment extends Fragment implements BackButtonScreen, FavoritesLoadedListener {

    private TextView detailsButton;
    private TextView titleText;
    private TextView copyText;
    private ImageView faveButton;
    ViewPager pager;
    InspirationPagerAdapter adapter;
    int currentPage;
    InspirationItem currentInspiration;

    /**
     * A null item is ignored, so callers can pass the result of an unresolved pager position. The
     * star uses the star_ffb300 drawable for favourites and star_ffffff otherwise.
     */
    void showInspiration(InspirationItem item) {
        if (item != null) {
            titleText.setText(item.getLocalizedText());
            copyText.setText(item.getTagsString());
            faveButton.setImageResource(AppPreferences.isFavorite(item) ? R.drawable.star_ffb300_4x : R.drawable.star_ffffff_4x);
        }
    }

    @Override
    public final void onFavoritesLoaded() {
        // Pages are rebuilt before the current item is redrawn, so the star matches the freshly
        // loaded favourites.
        adapter.notifyDataSetChanged();
        showInspiration(currentInspiration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_inspirationdetails, container, false);

        pager = view.findViewById(R.id.inspirations_pager);
        detailsButton = view.findViewById(R.id.inspirationdetails_button);
        titleText = view.findViewById(R.id.inspirationdetails_title);
        copyText = view.findViewById(R.id.inspirationdetails_copy);
        faveButton = view.findViewById(R.id.inspirationdetails_faveButton);

        // pagination + details
        adapter = new InspirationPagerAdapter(this.getActivity(), inflater);
        // The page listener is attached before the adapter and items are set, so the page changes
        // made below are reported to it.
        pager.addOnPageChangeListener(new InspirationDetailsPageListener(this));
        pager.setAdapter(adapter);
        adapter.setItems(AppPreferences.getFavorites(true));
        int currentPos = adapter.findPosition(currentInspiration);
        // A negative position from findPosition falls back to the first page. For example, -1
        // becomes max(0, -1) = 0.
        int startPos = Math.max(0, currentPos);
        String logger = "";
        logger += "initial page " + currentPos + currentInspiration.getPath();
        // Passing false jumps to the page without a scroll animation.
        pager.setCurrentItem(startPos, false);
        showInspiration(currentInspiration);

        detailsButton.setOnClickListener(new InspirationDetailsButtonListener(this));
        faveButton.setOnClickListener(new InspirationDetailsFaveListener(this));

        FlightModeTimerView timer = view.findViewById(R.id.inspirations_clockmark);
        // The clock mark gets its centre image view first, then is set to time 0 and type 0.
        timer.centerImage = view.findViewById(R.id.inspirations_centerimg);
        timer.setTime(0, true);
        timer.setType(0);
        TypefaceUtil.setPrimaryTypeface(copyText, titleText);
        return view;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The item is parsed here, so args must carry the JSON string under "inspiration". A null
        // bundle throws at this call.
        currentInspiration = InspirationItem.fromJson(args.getString("inspiration"));
    }

    @Override
    public void onPause() {
        ((FlightmodeMainActivity) getActivity()).setHeaderText(null);
        // The header text is cleared before the framework pause, so another screen can set its
        // own.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume reports the screen and sets the header title again, undoing the clear in
        // onPause.
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenInspiration);
        ((FlightmodeMainActivity) getActivity()).setHeaderText(getString(R.string.menuemenu2));
    }
}
