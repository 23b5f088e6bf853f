/*
 * Forwards claim LiveData resource states to one of two static ClaimFragment handlers, chosen by
 * the mode fixed at construction.
 */
package com.alrotec.presenter.places.single.details.claim;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class ClaimStateObserver implements Observer {
    public final int mode;
    public final ClaimFragment fragment;

    public ClaimStateObserver(ClaimFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 handles the claim place result; any other mode handles the claim status, both
        // after casting to VMResourceState.
        switch (mode) {
            case 0:
                ClaimFragment.onClaimPlaceResult(fragment, (VMResourceState) p);
                return;
            default:
                ClaimFragment.onClaimStatusResult(fragment, (VMResourceState) p);
                return;
        }
    }
}
