/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A fetched place; it carries only the fields the fetch request asked for. */
public final class Place {
  /** Fields a fetch request can ask for. */
  public enum Field {
    LAT_LNG
  }

  private final LatLng latLng;

  public Place(LatLng latLng) {
    this.latLng = latLng;
  }

  /** Null when LAT_LNG was not requested. */
  public LatLng getLatLng() {
    return latLng;
  }
}
