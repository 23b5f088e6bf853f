/*
 * Forwards each LiveData value to one of three PersonTipsFragment handlers, picked by an action
 * code fixed at construction.
 */
package com.alrotec.presenter.tips.person;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class PersonTipsStateObserver implements Observer {

    public final int action;
    public final PersonTipsFragment fragment;

    public PersonTipsStateObserver(PersonTipsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each cast must match what the observed LiveData emits. Codes 0 and 1 need
        // VMResourceState values and every other code needs ListingViewState, or onChanged throws
        // ClassCastException.
        switch (action) {
        case 0: PersonTipsFragment.handleTipUpVoteResult(fragment, (VMResourceState) obj); break;
        case 1: PersonTipsFragment.handleReportInappropriateResult(fragment, (VMResourceState) obj); break;
        default: PersonTipsFragment.handleActivityListingState(fragment, (ListingViewState) obj); break;
        }
    }
}
