/*
 * Volley success callback for the favorites fetch. It turns each element of the returned JSONArray
 * into an InspirationItem, saves the list through AppPreferences, and then may notify the current
 * fragment.
 */
package com.briredex.flightmode;

import com.android.volley.Response.Listener;
import com.briredex.flightmode.storage.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FavesLoadListener implements Listener {
    final FlightmodeMainActivity activity;

    FavesLoadListener(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray jsonArray = (JSONArray) response;
        List<InspirationItem> inspirationItems = new ArrayList<>();
        // A malformed element is logged and skipped rather than aborting the loop, and items for
        // which fromJsonObject returns null are dropped. An empty array saves an empty list.
        for (int x = 0; x < jsonArray.length(); x++) {
            try {
                JSONObject jobj = jsonArray.getJSONObject(x);
                InspirationItem item = InspirationItem.fromJsonObject(jobj);
                if (item != null) {
                    inspirationItems.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AppPreferences.saveFavorites(inspirationItems);
        // Only a current fragment implementing FavoritesLoadedListener whose view is built is told; one
        // still being built reads the saved list when its view is made.
        if (activity.currentFragment instanceof FavoritesLoadedListener && activity.currentFragment.getView() != null) {
            ((FavoritesLoadedListener) activity.currentFragment).onFavoritesLoaded();
        }
    }
}
