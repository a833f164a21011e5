/*
 * View holder stored in a menu row's tag, so recycled rows skip findViewById.
 */
package com.briredex.flightmode;

import android.widget.TextView;

final class MenuItemHolder {
    final MenuAdapter adapter;
    TextView label;

    MenuItemHolder(MenuAdapter menuAdapter) {
        this.adapter = menuAdapter;
    }
}
