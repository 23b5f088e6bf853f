/*
 * Click listener for EventDetailsFragment that routes each click's view to one of three setUpView
 * handlers, chosen by the id given at construction.
 */
package com.alrotec.presenter.event.details;

import android.view.View;

public final class EventDetailsSecondaryClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final EventDetailsFragment fragment;

    public EventDetailsSecondaryClickListener(EventDetailsFragment eventDetailsFragment, int i) {
        this.id = i;
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // 0 selects setUpViewLambda1, 1 selects setUpViewLambda3, and every other id, such as 2,
        // selects setUpViewLambda5.
        switch (i) {
            case 0:
                EventDetailsFragment.setUpViewLambda1(eventDetailsFragment, view);
                return;
            case 1:
                EventDetailsFragment.setUpViewLambda3(eventDetailsFragment, view);
                return;
            default:
                EventDetailsFragment.setUpViewLambda5(eventDetailsFragment, view);
                return;
        }
    }
}
