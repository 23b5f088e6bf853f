/*
 * Routes a popup-menu item click to one of three static adapter handlers, passing the adapter and
 * item captured at construction along with the clicked MenuItem. Code 0 casts them to
 * PlacesBookmarksAdapter and Place. Code 1 casts them to TipsAdapter and Tip. Any other code casts
 * them to TipsPreviewAdapter and Tip.
 */
package com.alrotec.presenter.profile.bookmarks.place;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.domain.general.model.Unique;
import com.alrotec.domain.places.places.model.Place;
import com.alrotec.domain.tip.model.Tip;
import com.alrotec.presenter.tips.list.adapter.TipsAdapter;
import com.alrotec.presenter.tips.preview.adapter.TipsPreviewAdapter;

public final class PlaceBookmarkMenuListener implements PopupMenu.OnMenuItemClickListener {

    // Selects which adapter handler the click is forwarded to.
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Unique item;

    /**
     * The adapter and item must have the types the chosen code casts them to; otherwise a click
     * throws ClassCastException.
     */
    public PlaceBookmarkMenuListener(RecyclerView.Adapter adapter, Unique unique, int i) {
        this.type = i;
        this.adapter = adapter;
        this.item = unique;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RecyclerView.Adapter adapter = this.adapter;
        Unique unique = this.item;
        // The handler's boolean result is returned unchanged, and PopupMenu reads it as whether
        // the click was consumed.
        switch (this.type) {
            case 0:
                return PlacesBookmarksAdapter.handleMenuItemSelected((PlacesBookmarksAdapter) adapter, (Place) unique, menuItem);
            case 1:
                return TipsAdapter.onMenuItemClick((TipsAdapter) adapter, (Tip) unique, menuItem);
            // Every code other than 0 and 1, including negative codes, reaches this branch.
            default:
                return TipsPreviewAdapter.onMenuItemSelected((TipsPreviewAdapter) adapter, (Tip) unique, menuItem);
        }
    }
}
