/*
 * One View click listener class serving four PlaceDetailsFragment click handlers; the mode set at
 * construction picks which static handler receives the fragment and the clicked view.
 */
package com.alrotec.presenter.places.single.details;

import android.view.View;

public final class PlaceDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final PlaceDetailsFragment fragment;

    public PlaceDetailsClickListener(PlaceDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p) {
        // Modes 0, 1 and 2 map to the first three handlers; every other value, including 3, falls
        // through to the fourth.
        switch (mode) {
            case 0:
                PlaceDetailsFragment.onFirstViewClick(fragment, p);
                return;
            case 1:
                PlaceDetailsFragment.onSecondViewClick(fragment, p);
                return;
            case 2:
                PlaceDetailsFragment.onThirdViewClick(fragment, p);
                return;
            default:
                PlaceDetailsFragment.onFourthViewClick(fragment, p);
                return;
        }
    }
}
