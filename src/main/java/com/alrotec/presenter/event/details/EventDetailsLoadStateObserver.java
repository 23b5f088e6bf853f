/*
 * Observer bound to one EventDetailsFragment that passes each emitted VMResourceState to one of
 * four static handlers on it, chosen by the id fixed at construction.
 */
package com.alrotec.presenter.event.details;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class EventDetailsLoadStateObserver implements Observer {

    // Selects which handler this observer forwards to.
    public final int id;
    public final EventDetailsFragment fragment;

    public EventDetailsLoadStateObserver(EventDetailsFragment eventDetailsFragment, int i) {
        this.id = i;
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // Every branch casts to VMResourceState; 0 and 1 go to two separate tip-report handlers, 2
        // to the rate-place one, and any other id to the delete-tip one.
        switch (i) {
            case 0:
                EventDetailsFragment.onTipReportResultLambda27(eventDetailsFragment, (VMResourceState) obj);
                return;
            case 1:
                EventDetailsFragment.onTipReportResultLambda28(eventDetailsFragment, (VMResourceState) obj);
                return;
            case 2:
                EventDetailsFragment.onRatePlaceResultLambda23(eventDetailsFragment, (VMResourceState) obj);
                return;
            default:
                EventDetailsFragment.onDeleteTipResultLambda21(eventDetailsFragment, (VMResourceState) obj);
                return;
        }
    }
}
