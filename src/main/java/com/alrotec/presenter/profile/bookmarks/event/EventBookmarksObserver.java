/*
 * Adapts an androidx lifecycle Observer to one of two static UserEventBookmarksFragment handlers,
 * chosen by an integer code fixed at construction. With code 0, each emitted value is cast to
 * VMResourceState and passed to the delete-bookmark result handler. Any other code casts the value
 * to ListingViewState and passes it to the listing handler.
 */
package com.alrotec.presenter.profile.bookmarks.event;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class EventBookmarksObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final UserEventBookmarksFragment fragment;

    public EventBookmarksObserver(UserEventBookmarksFragment userEventBookmarksFragment, int i) {
        this.type = i;
        this.fragment = userEventBookmarksFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value whose type does not match the selected branch fails its cast with
        // ClassCastException before the handler runs.
        switch (this.type) {
            case 0:
                UserEventBookmarksFragment.onDeleteBookmarkResult(this.fragment, (VMResourceState) obj);
                return;
            default:
                UserEventBookmarksFragment.onListingStateChanged(this.fragment, (ListingViewState) obj);
                return;
        }
    }
}
