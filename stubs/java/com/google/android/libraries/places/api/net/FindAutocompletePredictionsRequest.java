/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

/** An autocomplete query; built with {@link #builder()}. */
public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final TypeFilter typeFilter;
  private final AutocompleteSessionToken sessionToken;
  private final CancellationToken cancellationToken;

  private FindAutocompletePredictionsRequest(Builder builder) {
    this.query = builder.query;
    this.typeFilter = builder.typeFilter;
    this.sessionToken = builder.sessionToken;
    this.cancellationToken = builder.cancellationToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public TypeFilter getTypeFilter() {
    return typeFilter;
  }

  public AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  public CancellationToken getCancellationToken() {
    return cancellationToken;
  }

  public static final class Builder {
    private String query;
    private TypeFilter typeFilter;
    private AutocompleteSessionToken sessionToken;
    private CancellationToken cancellationToken;

    private Builder() {
    }

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setTypeFilter(TypeFilter typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }

    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }

    public Builder setCancellationToken(CancellationToken cancellationToken) {
      this.cancellationToken = cancellationToken;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(this);
    }
  }
}
