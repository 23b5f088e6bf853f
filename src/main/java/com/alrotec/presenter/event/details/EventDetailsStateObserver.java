/*
 * Observer bound to one EventDetailsFragment that passes each emitted value, cast to
 * VMResourceState, to one of three static handlers picked by the id fixed at construction.
 */
package com.alrotec.presenter.event.details;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class EventDetailsStateObserver implements Observer {

    // Selects which handler this observer forwards to.
    public final int id;
    public final EventDetailsFragment fragment;

    public EventDetailsStateObserver(EventDetailsFragment eventDetailsFragment, int i) {
        this.id = i;
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // 0 reaches observePhotoViewModelLambda1, 1 observeLoadMyAttendanceLambda0, and any other
        // id observeLoadAttendeesResultLambda2.
        switch (i) {
            case 0:
                EventDetailsFragment.observePhotoViewModelLambda1(eventDetailsFragment, (VMResourceState) obj);
                return;
            case 1:
                EventDetailsFragment.observeLoadMyAttendanceLambda0(eventDetailsFragment, (VMResourceState) obj);
                return;
            default:
                EventDetailsFragment.observeLoadAttendeesResultLambda2(eventDetailsFragment, (VMResourceState) obj);
                return;
        }
    }
}
