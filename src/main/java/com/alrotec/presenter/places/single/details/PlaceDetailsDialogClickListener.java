/*
 * Dialog click listener that sends clicks to one of two static PlaceDetailsFragment handlers,
 * chosen by a mode fixed at construction.
 */
package com.alrotec.presenter.places.single.details;

import android.content.DialogInterface;

public final class PlaceDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PlaceDetailsFragment fragment;

    public PlaceDetailsDialogClickListener(PlaceDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface p, int r) {
        // The dialog and clicked button index r pass through unchanged; mode 0 picks the first
        // handler and any other mode the second.
        switch (mode) {
            case 0:
                PlaceDetailsFragment.onFirstDialogClick(fragment, p, r);
                return;
            default:
                PlaceDetailsFragment.onSecondDialogClick(fragment, p, r);
                return;
        }
    }
}
