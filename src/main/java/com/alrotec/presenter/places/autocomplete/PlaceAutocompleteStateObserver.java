/*
 * Forwards LiveData resource states to one of two static PlaceAutocompleteFragment handlers,
 * picked by the mode given when the observer is constructed.
 */
package com.alrotec.presenter.places.autocomplete;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class PlaceAutocompleteStateObserver implements Observer {
    public final int mode;
    public final PlaceAutocompleteFragment fragment;

    public PlaceAutocompleteStateObserver(PlaceAutocompleteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p) {
        // Mode 0 goes to the city fetch handler and any other mode to the place autocomplete
        // relay; both cast the value to VMResourceState first.
        switch (mode) {
            case 0:
                PlaceAutocompleteFragment.onCityFetchState(fragment, (VMResourceState) p);
                return;
            default:
                PlaceAutocompleteFragment.relayPlaceAutocompleteState(fragment,
                        (VMResourceState) p);
                return;
        }
    }
}
