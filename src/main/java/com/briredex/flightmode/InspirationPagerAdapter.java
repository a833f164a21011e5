/*
 * Feeds a looping image pager. setItems keeps only items whose image file exists, repeats them
 * until there are at least 100 entries and adds a wrap-around copy at each end, while realCount
 * keeps the filtered count. instantiateItem inflates a page, starts its image load and keys the
 * page by its Integer position in instantiatedViews. isViewFromObject and destroyItem find the
 * view by that key, and destroyItem also recycles its bitmap. findPosition picks a copy of an item
 * near the middle of the list.
 */
package com.briredex.flightmode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public final class InspirationPagerAdapter extends PagerAdapter {
    private List<InspirationItem> items = new ArrayList<InspirationItem>();

    private LayoutInflater inflater;
    private Context context;

    /**
     * Number of items left after filtering and before duplication; findPosition scans this many
     * entries from the middle.
     */
    private int realCount;

    private List<Pair<Integer, View>> instantiatedViews = new ArrayList<Pair<Integer, View>>();

    public InspirationPagerAdapter(Context context, LayoutInflater inflater) {
        this.inflater = inflater;
        this.context = context;
    }

    /**
     * items holds many copies of each item and indexOf uses the id-based equals, so each favorite
     * appears once.
     */
    public final List<InspirationItem> getFavoriteItems() {
        List<InspirationItem> favoritesList = new ArrayList<InspirationItem>();
        for (InspirationItem item : items) {
            if (AppPreferences.isFavorite(item)) {
                if (favoritesList.indexOf(item) == -1) {
                    favoritesList.add(item);
                }
            }
        }
        return favoritesList;
    }

    public final InspirationItem getItemAt(int position) {
        return position < items.size() && position >= 0 ? items.get(position) : null;
    }

    public final int findPosition(InspirationItem item) {
        int position = -1;

        if (item != null && items.indexOf(item) != -1) {
            int startPosition = getCount() / 2; // start searching from middle

            // E.g. 3 items double to 192, and 2 end copies make 194 entries; the scan covers
            // indexes 97 to 99, one full cycle of the three items.
            for (int i = startPosition; i < realCount + startPosition; i++) {
                InspirationItem listedItem = items.get(i);
                if (listedItem.equals(item)) {
                    position = i;
                    break;
                }
            }

            // fall back to the first occurrence
            if (position == -1) {
                position = items.indexOf(item);
            }
        }

        return position;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // ArrayList has no getWithIntegerKey method
        Pair<Integer, View> pair = null;
        // Keys are compared with equals, since boxed Integers above 127 are not shared instances.
        for (Pair<Integer, View> candidate : instantiatedViews.toArray(new Pair[0])) {
            if (candidate.first.equals(position)) {
                pair = candidate;
                break;
            }
        }

        if (pair != null) {
            container.removeView(pair.second);
            instantiatedViews.remove(pair);

            // The bitmap is taken, the ImageView is cleared, and only then is the bitmap recycled,
            // so the view never draws a recycled bitmap.
            ImageView imageView = (ImageView) pair.second.findViewById(R.id.inspiration_background);
            Drawable drawable = imageView.getDrawable();
            Bitmap bitmap = null;
            if (drawable != null && drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }

            ((ImageView) pair.second.findViewById(R.id.inspiration_background))
                    .setImageBitmap(null);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View rootView = inflater.inflate(R.layout.inspiration_item_intro, container, false);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.inspiration_background);

        InspirationImageTask inspirationImageTask =
                new InspirationImageTask(imageView, getItemAt(position));
        // The image load starts asynchronously through TaskExecutor, and the page is added without
        // waiting for it.
        TaskExecutor.executeAsyncTask(inspirationImageTask, new Void[]{null});
        container.addView(rootView);
        instantiatedViews.add(new Pair<Integer, View>(position, rootView));
        // The boxed position, not the view, is the key object that is later passed to
        // isViewFromObject and destroyItem.
        return position;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        if (object instanceof Integer) {
            for (Pair<Integer, View> pair : instantiatedViews) {
                if (pair.second == view && pair.first.equals(object)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Changes the passed list in place: undownloaded items are removed from it, and it is then
     * grown by duplication.
     */
    public final void setItems(List<InspirationItem> remoteItems) {
        items.clear();

        List<InspirationItem> itemsToDelete = new ArrayList<InspirationItem>();
        for (InspirationItem item : remoteItems) {
            if (!item.isDownloaded(context)) {
                itemsToDelete.add(item);
            }
        }

        // here all items whose images are not downloaded are removed
        remoteItems.removeAll(itemsToDelete);

        realCount = remoteItems.size();

        /* here is code copying main data to duplicate e.g. [1,2,3,1,2,3]
           for circle pager
        */
        while (remoteItems.size() != 0 && remoteItems.size() < 100) {
            // Doubles each round, e.g. 5 items become 10, 20, 40, 80 and then 160; an empty list
            // skips the loop.
            remoteItems.addAll(remoteItems);
        }
        if (!remoteItems.isEmpty()) {
            // E.g. [A,B,A,B] becomes [A,B,A,B,A], then [B,A,B,A,B,A] with the last real entry put
            // in front.
            remoteItems.add(remoteItems.get(0)); //adding first element for rotary
            remoteItems.add(0, remoteItems.get(remoteItems.size() - 2)); //adding last for rotary
        }

        for (InspirationItem item : remoteItems) {
            if (item.isDownloaded(context)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }
}
