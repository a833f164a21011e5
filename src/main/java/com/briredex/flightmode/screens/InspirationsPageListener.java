package com.briredex.flightmode.screens;

import android.support.v4.view.ViewPager;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.storage.AppPreferences;

final class InspirationsPageListener implements ViewPager.OnPageChangeListener {
    final InspirationsFragment fragment;
    InspirationsPageListener(InspirationsFragment inspirationsFragment) {
        super();
        fragment = inspirationsFragment;
    }
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    /**
     * Uses the selected position directly. The activity's current inspiration is updated before the
     * texts.
     */
    public final void onPageSelected(int position) {
        fragment.currentInspiration = fragment.adapter.getItemAt(position);
        FlightmodeMainActivity activity = (FlightmodeMainActivity) fragment.getActivity();
        if (activity != null) activity.setCurrentInspiration(fragment.currentInspiration);
        fragment.titleText.setText(fragment.currentInspiration.getLocalizedText());
        fragment.descriptionText.setText(fragment.currentInspiration.getTagsString());
        fragment.faveButton.setImageResource(AppPreferences.isFavorite(fragment.currentInspiration) ? R.drawable.star_ffb300_4x : R.drawable.star_ffffff_4x);
        fragment.currentPage = position;
    }
    public final void onPageScrollStateChanged(int state) {
        // once scrolling has settled, wrap around at either end of the pager
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // With 5 pages lastPage is 4: settling on page 4 passes 1 to the pager, and settling on
            // page 0 passes 3.
            int lastPage = fragment.pager.getAdapter().getCount() - 1;
            if (fragment.currentPage == lastPage) fragment.pager.setCurrentItem(1, false);
            else if (fragment.currentPage == 0) fragment.pager.setCurrentItem(lastPage-1, false);
        }
    }
}
