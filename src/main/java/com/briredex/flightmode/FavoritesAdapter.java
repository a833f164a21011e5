/*
 * Backs the favorites list: setItems fills favoriteItems, getView binds each row's image, text and
 * star, and tapping the star toggles the favorite in AppPreferences. An un-favorited row stays
 * visible until its delayed FavoriteTimer fires and FavoriteRemoveRunnable drops it from
 * favoriteItems. Pending timers stay in pendingTasks until that removal runs or cancelPendingTask
 * stops them. The helper classes read and change favoriteItems, pendingTasks and activity
 * directly.
 */
package com.briredex.flightmode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.InspirationImageLoader;
import com.briredex.flightmode.storage.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesAdapter extends BaseAdapter {
    /**
     * Positions from the list view index straight into this list, so a position past its end
     * throws in getItemAt.
     */
    List<InspirationItem> favoriteItems = new ArrayList<InspirationItem>();

    List<FavoriteTimer> pendingTasks = new ArrayList<FavoriteTimer>();

    FlightmodeMainActivity activity;

    public FavoritesAdapter(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only flips the stored flag and redraws; the row leaves favoriteItems later, through the
     * delayed removal.
     */
    public final void toggleFavorite(InspirationItem item) {
        if (AppPreferences.isFavorite(item)) {
            AppPreferences.removeFavorite(item);
        } else {
            AppPreferences.addFavorite(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return favoriteItems.size();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        // A row is enabled only when its image file exists on disk.
        return getItemAt(position).isDownloaded(activity);
    }

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The holder made here is replaced by the tag read below, so it only matters when a new
        // row is inflated.
        FavoriteViewHolder holder = new FavoriteViewHolder(this);

        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.item_fave, parent, false);

            holder.image = ((ImageView) convertView.findViewById(R.id.item_fave_image));
            holder.description = ((TextView) convertView.findViewById(R.id.item_fave_copy));
            holder.favoriteIcon = (ImageView) convertView.findViewById(R.id.item_fave_fave);

            TypefaceUtil.setPrimaryTypeface(holder.description);

            convertView.setTag(holder);
        }

        holder = (FavoriteViewHolder) convertView.getTag();

        // Clears the recycled row's old picture before the new image load, so another item's image
        // is not shown meanwhile.
        holder.image.setImageBitmap(null);

        new InspirationImageLoader().loadInspirationImage(holder.image, getItemAt(position));

        holder.description.setText(getItemAt(position).getLocalizedText());
        holder.favoriteIcon.setImageResource(
                AppPreferences.isFavorite(getItemAt(position))
                        ? R.drawable.star_ffb300_4x
                        : R.drawable.star_d2d2d2_4x);

        holder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, position));

        return convertView;
    }

    public final InspirationItem getItemAt(int position) {
        return favoriteItems.get(position);
    }

    public final void setItems(List<InspirationItem> items) {
        favoriteItems.clear();
        favoriteItems.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Cancels and drops the first timer with this id and returns true. It returns false when none
     * is waiting, e.g. after the removal has already run.
     */
    public final boolean cancelPendingTask(String id) {
        FavoriteTimer taskToDelete = null;
        for (FavoriteTimer pendingTask : pendingTasks) {
            if (pendingTask.getId().equals(id)) {
                taskToDelete = pendingTask;
                break;
            }
        }
        if (taskToDelete != null) {
            taskToDelete.cancel();
            pendingTasks.remove(taskToDelete);
            return true;
        }
        return false;
    }
}
