/*
 * Adapts a Kotlin callback to Play services task listeners by forwarding each outcome, together
 * with the callback, to a static GooglePlacesManager handler.
 */
package com.alrotec.domain.googleplaces;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class GooglePlacesResultListener implements OnSuccessListener, OnFailureListener {
    public final Function1 callback;

    public GooglePlacesResultListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success result is passed untyped to onAutocompleteSuccess.
        GooglePlacesManager.onAutocompleteSuccess(obj, this.callback);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Failure goes to onFetchByIdFailure, with the callback first and the exception second.
        GooglePlacesManager.onFetchByIdFailure(this.callback, exc);
    }
}
