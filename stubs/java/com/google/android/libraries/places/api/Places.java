/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. It keeps only the members the app calls; the client it creates answers from
 * the small city list in net/Cities.java instead of a network service.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.CityListPlacesClient;
import com.google.android.libraries.places.api.net.PlacesClient;

/** Entry point: initialize once with an API key, then create clients. */
public final class Places {
  private static String apiKey;

  private Places() {
  }

  /** Stores the key; the stand-in sends it nowhere. */
  public static synchronized void initialize(Context context, String key) {
    if (context == null) {
      throw new NullPointerException("Context must not be null.");
    }
    if (key == null) {
      throw new NullPointerException("API Key must not be null.");
    }
    apiKey = key;
  }

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  /** Like the SDK, refuses to create a client before {@link #initialize}. */
  public static synchronized PlacesClient createClient(Context context) {
    if (!isInitialized()) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new CityListPlacesClient();
  }
}
