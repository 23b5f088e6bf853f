/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Asks for the given fields of one place; built with {@link #builder(String, List)}. */
public final class FetchPlaceRequest {
  private final String placeId;
  private final List<Place.Field> placeFields;
  private final AutocompleteSessionToken sessionToken;
  private final CancellationToken cancellationToken;

  private FetchPlaceRequest(Builder builder) {
    this.placeId = builder.placeId;
    this.placeFields = builder.placeFields;
    this.sessionToken = builder.sessionToken;
    this.cancellationToken = builder.cancellationToken;
  }

  public static Builder builder(String placeId, List<Place.Field> placeFields) {
    return new Builder(placeId, placeFields);
  }

  public String getPlaceId() {
    return placeId;
  }

  public List<Place.Field> getPlaceFields() {
    return placeFields;
  }

  public AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  public CancellationToken getCancellationToken() {
    return cancellationToken;
  }

  public static final class Builder {
    private final String placeId;
    private final List<Place.Field> placeFields;
    private AutocompleteSessionToken sessionToken;
    private CancellationToken cancellationToken;

    private Builder(String placeId, List<Place.Field> placeFields) {
      this.placeId = placeId;
      this.placeFields = placeFields;
    }

    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }

    public Builder setCancellationToken(CancellationToken cancellationToken) {
      this.cancellationToken = cancellationToken;
      return this;
    }

    public FetchPlaceRequest build() {
      return new FetchPlaceRequest(this);
    }
  }
}
