/*
 * Dispatches each observed value, cast to VMResourceState, to one of two static
 * SearchPersonFragment handlers, chosen by an integer code set at construction. Code 0 selects the
 * follow-request result handler, and any other code selects the follow result handler.
 */
package com.alrotec.presenter.settings.search;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class SearchPersonStateObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final SearchPersonFragment fragment;

    public SearchPersonStateObserver(SearchPersonFragment searchPersonFragment, int i) {
        this.type = i;
        this.fragment = searchPersonFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                SearchPersonFragment.handleRequestFollowingResult(this.fragment, (VMResourceState) obj);
                return;
            // Every nonzero code, negative ones included, reaches the follow result handler.
            default:
                SearchPersonFragment.handleFollowPersonResult(this.fragment, (VMResourceState) obj);
                return;
        }
    }
}
