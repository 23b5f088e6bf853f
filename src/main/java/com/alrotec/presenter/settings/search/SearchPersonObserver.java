/*
 * Dispatches observed values to one of three static SearchPersonFragment handlers, chosen by an
 * integer code set at construction. Code 0 casts the value to ListingViewState for the listing
 * handler. Code 1 casts it to VMResourceState for the unfollow result, and any other code does the
 * same for the unblock result.
 */
package com.alrotec.presenter.settings.search;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class SearchPersonObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final SearchPersonFragment fragment;

    public SearchPersonObserver(SearchPersonFragment searchPersonFragment, int i) {
        this.type = i;
        this.fragment = searchPersonFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value whose type does not match its branch throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                SearchPersonFragment.handleListingStateChange(this.fragment, (ListingViewState) obj);
                return;
            case 1:
                SearchPersonFragment.handleUnfollowPersonResult(this.fragment, (VMResourceState) obj);
                return;
            default:
                SearchPersonFragment.handleUnblockPersonResult(this.fragment, (VMResourceState) obj);
                return;
        }
    }
}
