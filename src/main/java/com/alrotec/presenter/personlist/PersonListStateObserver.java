/*
 * Sends each observed value to one of three static PersonListFragment methods with the stored
 * fragment, casting it first to the type that method takes.
 */
package com.alrotec.presenter.personlist;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class PersonListStateObserver implements Observer {

    public final int kind;

    public final PersonListFragment fragment;

    public PersonListStateObserver(PersonListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object p) {
        // Kind 0 expects ListingViewState and the other kinds expect VMResourceState, so a kind 0
        // observer must watch a listing-state stream; kind 2 and any other value land on
        // applyResourceState.
        switch (this.kind) {
            case 0:
                PersonListFragment.renderListingState(this.fragment, (ListingViewState) p);
                return;
            case 1:
                PersonListFragment.showResourceState(this.fragment, (VMResourceState) p);
                return;
            default:
                PersonListFragment.applyResourceState(this.fragment, (VMResourceState) p);
        }
    }
}
