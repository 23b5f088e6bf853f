/*
 * Adapts an androidx lifecycle Observer to one of two static PendingFollowersFragment handlers,
 * chosen by an integer code fixed at construction. With code 0, each value is cast to
 * VMResourceState and passed to the reject-result handler. Any other code casts the value to
 * ListingViewState for the listing handler.
 */
package com.alrotec.presenter.profile.pending;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class PendingFollowersObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final PendingFollowersFragment fragment;

    public PendingFollowersObserver(PendingFollowersFragment pendingFollowersFragment, int i) {
        this.type = i;
        this.fragment = pendingFollowersFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // If the emitted value does not match the branch's type, the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                PendingFollowersFragment.onRejectResultChanged(this.fragment, (VMResourceState) obj);
                return;
            default:
                PendingFollowersFragment.onListingStateChanged(this.fragment, (ListingViewState) obj);
                return;
        }
    }
}
