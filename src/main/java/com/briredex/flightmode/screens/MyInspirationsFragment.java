/*
 * Builds the favorites list screen from a layout. A ListView is backed by FavoritesAdapter, with a
 * light-gray divider, an empty-state text shown when there are no items, and item clicks sent to
 * ListItemClickListener. onFavoritesLoaded uses the adapter that onCreateView creates, so it
 * depends on the view having been built. onResume reports the favorites screen to tracking.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.briredex.flightmode.FavoritesLoadedListener;
import com.briredex.flightmode.FavoritesAdapter;
import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.RetryListener;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;

/**
 * Lists the saved favorite inspirations from preferences, reloads them when onFavoritesLoaded fires, and
 * forwards retries to the activity.
 */
public final class MyInspirationsFragment extends Fragment implements MenuScreen, BackToInspirationsScreen, RetryListener, FavoritesLoadedListener {
    private TextView header;

    ListView faveList;
    FavoritesAdapter adapter;

    @Override
    public final void onFavoritesLoaded() {
        // Reads the favorites again with the same true argument as onCreateView.
        // notifyDataSetChanged then makes the visible list redraw.
        this.adapter.setItems(AppPreferences.getFavorites(true));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onRetry() {
        // Retry is handed to the activity's showMyInspirations, and it is skipped while the
        // fragment is detached.
        if (getActivity() != null) {
            ((FlightmodeMainActivity) getActivity()).showMyInspirations();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_myinspirations, container, false);
        this.header = (TextView) v.findViewById(R.id.myinspirations_header);
        this.faveList = (ListView) v.findViewById(R.id.myinspirations_faves);
        this.adapter = new FavoritesAdapter((FlightmodeMainActivity) getActivity());
        this.faveList.setAdapter(this.adapter);
        this.faveList.setDivider( new ColorDrawable(Color.parseColor( "#E5E5E5" )) );
        // This must follow setDivider, which resets the height from the drawable, and a
        // ColorDrawable reports no intrinsic height.
        this.faveList.setDividerHeight(1);
        TextView empty = (TextView) v.findViewById(R.id.myinspirations_empty);
        // The ListView shows this view in place of the list whenever the adapter reports zero
        // items.
        this.faveList.setEmptyView(empty);
        this.faveList.setOnItemClickListener(new ListItemClickListener(this));
        TypefaceUtil.setPrimaryTypeface(empty);
        TypefaceUtil.setTertiaryTypeface(header);
        // The first load happens before the list is first drawn. onFavoritesLoaded repeats it with a
        // notify.
        this.adapter.setItems(AppPreferences.getFavorites(true));
        return v;
    }

    @Override
    public final void onResume() {
        // The cast that follows assumes a FlightmodeMainActivity host and has no null check.
        super.onResume();
        ((FlightmodeMainActivity)getActivity()).trackScreen( TrackingKeys.screenFavoritesTable );
    }
}
