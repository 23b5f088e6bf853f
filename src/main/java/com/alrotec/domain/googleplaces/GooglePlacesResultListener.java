package com.alrotec.domain.googleplaces;

import d6.g;
import d6.h_2;

import ga.l_2;

/**
 * Success goes to the autocomplete handler and failure to the fetch-by-id handler, both with the
 * same callback.
 */
public final class GooglePlacesResultListener implements h_2, g {
    public final l_2 callback;

    public GooglePlacesResultListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        GooglePlacesManager.onAutocompleteSuccess(obj, this.callback);
    }

    @Override
    public final void onFailure(Exception exc) {
        GooglePlacesManager.onFetchByIdFailure(this.callback, exc);
    }
}
