/*
 * Click listener for EventDetailsFragment that forwards the clicked view to one of five static
 * handlers, chosen once by the id passed to the constructor.
 */
package com.alrotec.presenter.event.details;

import android.view.View;

public final class EventDetailsClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final EventDetailsFragment fragment;

    public EventDetailsClickListener(EventDetailsFragment eventDetailsFragment, int i) {
        this.id = i;
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        // Each of ids 0 to 3 has its own handler; any other id, such as 4 or -1, runs
        // setUpToolbarLambda8Lambda7.
        switch (i) {
            case 0:
                EventDetailsFragment.setUpToolbarLambda8Lambda6(eventDetailsFragment, view);
                return;
            case 1:
                EventDetailsFragment.setUpToolbarLambda16Lambda15(eventDetailsFragment, view);
                return;
            case 2:
                EventDetailsFragment.onViewCreatedLambda22(eventDetailsFragment, view);
                return;
            case 3:
                EventDetailsFragment.onViewCreatedLambda20(eventDetailsFragment, view);
                return;
            default:
                EventDetailsFragment.setUpToolbarLambda8Lambda7(eventDetailsFragment, view);
                return;
        }
    }
}
