/*
 * Observer that pairs a fragment with a fixed item, so each emitted result is handed on together
 * with the tip or feed item given at construction. Id 0 targets an EventDetailsFragment with a
 * Tip, any other id a FeedFragment with a FeedItem.
 */
package com.alrotec.presenter.event.details;

import androidx.lifecycle.Observer;

import com.alrotec.domain.feed.model.FeedItem;
import com.alrotec.domain.tip.model.Tip;
import com.alrotec.presenter.feed.FeedFragment;
import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.WafyFragment;

public final class EventDetailsDataObserver implements Observer {

    // Selects which handler this observer forwards to.
    public final int id;
    public final WafyFragment fragment;
    // The tip or feed item the result belongs to.
    public final Object item;

    public EventDetailsDataObserver(WafyFragment wafyFragment, Object item, int i) {
        this.id = i;
        this.fragment = wafyFragment;
        this.item = item;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        Object item = this.item;
        WafyFragment wafyFragment = this.fragment;
        // Both branches cast the value to VMResourceState, so the observed source must emit that
        // type whatever the id.
        switch (i) {
            case 0:
                EventDetailsFragment.onTipDownVoteResultLambda18((EventDetailsFragment) wafyFragment, (Tip) item, (VMResourceState) obj);
                return;
            default:
                FeedFragment.observeUpVoteResultLambda35((FeedFragment) wafyFragment, (FeedItem) item, (VMResourceState) obj);
                return;
        }
    }
}
