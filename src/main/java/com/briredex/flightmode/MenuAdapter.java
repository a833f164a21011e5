/*
 * Builds the navigation drawer rows from the activity's drawerItemIds, which holds string resource
 * ids. The value -1 marks a divider. Dividers are view type 1 and are disabled. Text rows are view
 * type 0, reuse a MenuItemHolder and show the resource's string.
 */
package com.briredex.flightmode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;

final class MenuAdapter extends BaseAdapter {
    final FlightmodeMainActivity activity;

    MenuAdapter(FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    private Integer getMenuItem(int position) {
        return this.activity.drawerItemIds.get(position);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final int getCount() {
        return this.activity.drawerItemIds.size();
    }

    @Override
    public final Object getItem(int position) {
        return getMenuItem(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.activity.drawerItemIds.get(position).intValue() == -1 ? 1 : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MenuItemHolder holder;
        if (getItemViewType(position) == 1) {
            // Divider rows are inflated again each time instead of reusing convertView. This
            // prevents reuse of a text row, whose tag holds a MenuItemHolder, as a divider.
            convertView = this.activity.getLayoutInflater().inflate(R.layout.menu_item_divider, parent, false);
        } else {
            if (convertView == null) {
                convertView = this.activity.getLayoutInflater().inflate(R.layout.menu_item, parent, false);
                holder = new MenuItemHolder(this);
                holder.label = (TextView) convertView.findViewById(R.id.menu_item_label);
                TypefaceUtil.setPrimaryTypeface(holder.label);
                convertView.setTag(holder);
            } else {
                holder = (MenuItemHolder) convertView.getTag();
            }
            // The text is reset on every bind, because a recycled row still shows the label of its
            // previous position.
            holder.label.setText(this.activity.getString(getMenuItem(position).intValue()));
            // When AppPreferences.hasValidSession() is true, the R.string.einstellungenbutton2
            // entry shows R.string.einstellungenbutton1 instead.
            if (getMenuItem(position).intValue() == R.string.einstellungenbutton2 && AppPreferences.hasValidSession()) {
                holder.label.setText(R.string.einstellungenbutton1);
            }
            // When useExtraRowHeight is set, top and right padding become zero and the bottom gets the
            // extra drawer height.
            if (this.activity.useExtraRowHeight) {
                convertView.setPadding(convertView.getPaddingLeft(), 0, 0, this.activity.getResources().getDimensionPixelOffset(R.dimen.drawer_menu_extraHeight));
            }
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // This must match the two values returned by getItemViewType, so the list keeps separate
        // recycle pools for dividers and text rows.
        return 2;
    }

    @Override
    public final boolean isEnabled(int i) {
        return this.activity.drawerItemIds.get(i).intValue() != -1;
    }
}
