/*
 * Routes LiveData updates from the photo gallery to one of two static handlers on
 * PhotoGalleryFragment, chosen by a mode fixed when the observer is built.
 */
package com.alrotec.presenter.photo.list;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;
import com.alrotec.presenter.general.listing.ListingViewState;

public final class PhotoGalleryObserver implements Observer {
    public final int mode;
    public final PhotoGalleryFragment fragment;

    public PhotoGalleryObserver(PhotoGalleryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 expects a ListingViewState and any other mode a VMResourceState, so a value of
        // the wrong type fails the cast.
        switch (mode) {
            case 0:
                PhotoGalleryFragment.observeListingState(fragment, (ListingViewState) p);
                return;
            default:
                PhotoGalleryFragment.observeSavePhotoResult(fragment, (VMResourceState) p);
                return;
        }
    }
}
