/*
 * Forwards LiveData resource states to one of two static SinglePhotoFragment handlers, picked by
 * the mode given at construction.
 */
package com.alrotec.presenter.photo.single;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class SinglePhotoResourceObserver implements Observer {
    public final int mode;
    public final SinglePhotoFragment fragment;

    public SinglePhotoResourceObserver(SinglePhotoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 goes to onPhotoStateChanged and every other mode to onUpVoteResult; both cast the
        // value to VMResourceState, so another type throws.
        switch (mode) {
            case 0:
                SinglePhotoFragment.onPhotoStateChanged(fragment, (VMResourceState) p);
                return;
            default:
                SinglePhotoFragment.onUpVoteResult(fragment, (VMResourceState) p);
                return;
        }
    }
}
