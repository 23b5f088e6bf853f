/*
 * Holds one PlacesMapFragment, fixed at construction, in an object typed as both implemented
 * interfaces.
 */
package com.alrotec.presenter.places.search.map;

public final class PlacesMapCallbacks implements u5.a_2.b_2, u5.a_2.c_2 {
    public final PlacesMapFragment fragment;

    public PlacesMapCallbacks(PlacesMapFragment fragment) {
        this.fragment = fragment;
    }
}
