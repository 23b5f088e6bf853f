package com.alrotec.domain.googleplaces;

import com.alrotec.presenter.general.location.LocationLiveData;

import d6.g;
import d6.h_2;

import ga.l_2;

/**
 * One class serves two task types: targetId picks the success handler, while failure always goes
 * to the autocomplete failure handler.
 */
public final class LocationResultListener implements g, h_2 {
    // selects which success handler this listener dispatches to
    public final int targetId;
    public final l_2 callback;

    public LocationResultListener(int i, l_2 callback) {
        this.targetId = i;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        GooglePlacesManager.onAutocompleteFailure(this.callback, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.targetId;
        l_2 callback = this.callback;
        // Only targetId 1 reaches fetch-by-id; every other value goes to the location live data.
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
