/*
 * Adapts a Kotlin callback to Play services task listeners, sending failures to
 * GooglePlacesManager and successes to one of two handlers picked by targetId.
 */
package com.alrotec.domain.googleplaces;

import com.alrotec.presenter.general.location.LocationLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class LocationResultListener implements OnFailureListener, OnSuccessListener {
    // selects which success handler this listener dispatches to
    public final int targetId;
    public final Function1 callback;

    /**
     * Takes the id first and the callback second, the reverse of PagedCallRunnable's constructor.
     */
    public LocationResultListener(int i, Function1 callback) {
        this.targetId = i;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Failure ignores targetId and always goes to onAutocompleteFailure.
        GooglePlacesManager.onAutocompleteFailure(this.callback, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.targetId;
        Function1 callback = this.callback;
        // A targetId of 1 goes to GooglePlacesManager.onFetchByIdSuccess, and any other value,
        // including 0, goes to LocationLiveData.dispatchSuccess.
        switch (i) {
            case 1:
                GooglePlacesManager.onFetchByIdSuccess(obj, callback);
                return;
            default:
                LocationLiveData.dispatchSuccess(obj, callback);
                return;
        }
    }
}
