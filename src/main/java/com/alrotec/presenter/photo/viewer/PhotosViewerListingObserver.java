/*
 * Relays LiveData updates to one of two static PhotosViewerFragment handlers, selected by the mode
 * set when the observer is created.
 */
package com.alrotec.presenter.photo.viewer;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class PhotosViewerListingObserver implements Observer {
    public final int mode;
    public final PhotosViewerFragment fragment;

    public PhotosViewerListingObserver(PhotosViewerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 casts the value to VMResourceState for the spam result; other modes cast to
        // ListingViewState, so the mode must match the observed data.
        switch (mode) {
            case 0:
                PhotosViewerFragment.onReportSpamResult(fragment, (VMResourceState) p);
                return;
            default:
                PhotosViewerFragment.forwardListingState(fragment, (ListingViewState) p);
                return;
        }
    }
}
