/*
 * Forwards LiveData resource states to one of three static PhotosViewerFragment result handlers,
 * chosen by the mode fixed at construction.
 */
package com.alrotec.presenter.photo.viewer;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class PhotosViewerResourceObserver implements Observer {
    public final int mode;
    public final PhotosViewerFragment fragment;

    public PhotosViewerResourceObserver(PhotosViewerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 selects the inappropriate-content report handler and 1 the up-vote handler; any
        // other value, such as 2 or -1, selects the delete handler, each after a VMResourceState
        // cast.
        switch (mode) {
            case 0:
                PhotosViewerFragment.onReportInappropriateResult(fragment, (VMResourceState) p);
                return;
            case 1:
                PhotosViewerFragment.onUpVoteResult(fragment, (VMResourceState) p);
                return;
            default:
                PhotosViewerFragment.onDeleteResult(fragment, (VMResourceState) p);
                return;
        }
    }
}
