/*
 * App bar offset listener shared by the event-details and place-details fragments; it keeps the
 * fragment as WafyFragment and, on each offset change, casts it to the class the id selects and
 * forwards the layout and its vertical offset.
 */
package com.alrotec.presenter.event.details;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.presenter.general.WafyFragment;
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment;

public final class EventDetailsAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final WafyFragment fragment;

    public EventDetailsAppBarListener(WafyFragment wafyFragment, int i) {
        this.id = i;
        this.fragment = wafyFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int id = this.id;
        WafyFragment wafyFragment = this.fragment;
        // Id 0 needs an EventDetailsFragment target; any other id needs a PlaceDetailsFragment, or
        // the cast throws ClassCastException.
        switch (id) {
            case 0:
                EventDetailsFragment.setUpToolbarLambda10Lambda9((EventDetailsFragment) wafyFragment, appBarLayout, i);
                return;
            default:
                PlaceDetailsFragment.setUpToolbarLambda11((PlaceDetailsFragment) wafyFragment, appBarLayout, i);
                return;
        }
    }
}
