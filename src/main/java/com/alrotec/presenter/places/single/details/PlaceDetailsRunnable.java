/*
 * Runnable that carries a PlaceDetailsFragment and a Place, both captured at construction, and
 * runs one of two static fragment actions on them when executed.
 */
package com.alrotec.presenter.places.single.details;

import com.alrotec.domain.places.places.model.Place;

public final class PlaceDetailsRunnable implements Runnable {
    public final int mode;
    public final Place place;
    public final PlaceDetailsFragment fragment;

    public PlaceDetailsRunnable(PlaceDetailsFragment fragment, Place place, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final void run() {
        // Mode 0 runs the first place action; any other mode runs the second.
        switch (mode) {
            case 0:
                PlaceDetailsFragment.runFirstPlaceAction(fragment, place);
                return;
            default:
                PlaceDetailsFragment.runSecondPlaceAction(fragment, place);
                return;
        }
    }
}
