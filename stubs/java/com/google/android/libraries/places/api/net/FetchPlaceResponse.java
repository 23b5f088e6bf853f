/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place answering one fetch request. */
public final class FetchPlaceResponse {
  private final Place place;

  public FetchPlaceResponse(Place place) {
    this.place = place;
  }

  public Place getPlace() {
    return place;
  }
}
