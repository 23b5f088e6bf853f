/*
 * Forwards LiveData resource states to one of three static SinglePhotoFragment result handlers,
 * chosen by the mode fixed at construction.
 */
package com.alrotec.presenter.photo.single;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class SinglePhotoStateObserver implements Observer {
    public final int mode;
    public final SinglePhotoFragment fragment;

    public SinglePhotoStateObserver(SinglePhotoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 selects the inappropriate-content report handler and 1 the spam handler; any
        // other value, such as 2 or -1, selects the delete handler, each after a VMResourceState
        // cast.
        switch (mode) {
            case 0:
                SinglePhotoFragment.onReportInappropriateResult(fragment, (VMResourceState) p);
                return;
            case 1:
                SinglePhotoFragment.onReportSpamResult(fragment, (VMResourceState) p);
                return;
            default:
                SinglePhotoFragment.onDeleteResult(fragment, (VMResourceState) p);
                return;
        }
    }
}
