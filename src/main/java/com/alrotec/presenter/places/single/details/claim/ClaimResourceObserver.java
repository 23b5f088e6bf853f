/*
 * Forwards LiveData resource states from the claim flow to one of two static ClaimFragment
 * handlers, chosen by the construction mode.
 */
package com.alrotec.presenter.places.single.details.claim;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class ClaimResourceObserver implements Observer {
    public final int mode;
    public final ClaimFragment fragment;

    public ClaimResourceObserver(ClaimFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 handles the verification mail result; any other mode handles user validation,
        // both after casting to VMResourceState.
        switch (mode) {
            case 0:
                ClaimFragment.onVerificationMailResult(fragment, (VMResourceState) p);
                return;
            default:
                ClaimFragment.onUserValidationResult(fragment, (VMResourceState) p);
                return;
        }
    }
}
