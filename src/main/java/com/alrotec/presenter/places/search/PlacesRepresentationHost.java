/*
 * Interface a host implements to open a given Place and refresh its UI.
 */
package com.alrotec.presenter.places.search;

import com.alrotec.domain.places.places.model.Place;

public interface PlacesRepresentationHost {

    void navigateToPlace(Place place);

    void refreshUI();
}
