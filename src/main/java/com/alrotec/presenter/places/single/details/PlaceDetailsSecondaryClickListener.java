/*
 * View click listener covering four more PlaceDetailsFragment click handlers; the constructor's
 * mode decides which static handler gets the fragment and the clicked view.
 */
package com.alrotec.presenter.places.single.details;

import android.view.View;

public final class PlaceDetailsSecondaryClickListener implements View.OnClickListener {
    public final int mode;
    public final PlaceDetailsFragment fragment;

    public PlaceDetailsSecondaryClickListener(PlaceDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p) {
        // Modes 0, 1 and 2 reach the fifth, sixth and seventh handlers; any other value, such as
        // 3, reaches the eighth.
        switch (mode) {
            case 0:
                PlaceDetailsFragment.onFifthViewClick(fragment, p);
                return;
            case 1:
                PlaceDetailsFragment.onSixthViewClick(fragment, p);
                return;
            case 2:
                PlaceDetailsFragment.onSeventhViewClick(fragment, p);
                return;
            default:
                PlaceDetailsFragment.onEighthViewClick(fragment, p);
                return;
        }
    }
}
