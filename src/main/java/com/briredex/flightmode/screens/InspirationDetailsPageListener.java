package com.briredex.flightmode.screens;

import android.support.v4.view.ViewPager;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.InspirationItem;

/**
 * Keeps the details fragment's texts, currentPage and currentInspiration, and the activity's
 * current inspiration, in step with the pager.
 */
final class InspirationDetailsPageListener implements ViewPager.OnPageChangeListener {
    final InspirationDetailsFragment fragment;
    InspirationDetailsPageListener(InspirationDetailsFragment inspirationDetailsFragment) {
        super();
        fragment = inspirationDetailsFragment;
    }
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    public final void onPageSelected(int position) {
        // The item is taken from pager.getCurrentItem(), not from position.
        InspirationItem item = fragment.adapter.getItemAt(fragment.pager.getCurrentItem());
        fragment.showInspiration(item);
        fragment.currentPage = position;
        fragment.currentInspiration = item;
        // getActivity() is null once the fragment is detached, so the activity is then left
        // unchanged.
        if (fragment.getActivity() != null) (
                (FlightmodeMainActivity) fragment.getActivity()).setCurrentInspiration(item);
    }
    public final void onPageScrollStateChanged(int state) {
        // once scrolling has settled, wrap around at either end of the pager
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // With 5 pages lastPage is 4: settling on page 4 passes 1 to setCurrentItem, and
            // settling on page 0 passes 3.
            int lastPage = fragment.pager.getAdapter().getCount() - 1;
            if (fragment.currentPage == lastPage) fragment.pager.setCurrentItem(1, false);
            else if (fragment.currentPage == 0) fragment.pager.setCurrentItem(lastPage-1, false);
        }
    }
}
