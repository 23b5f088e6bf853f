/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the autocomplete and fetch calls of one search session; a random id. */
public final class AutocompleteSessionToken {
  private final UUID id;

  private AutocompleteSessionToken(UUID id) {
    this.id = id;
  }

  public static AutocompleteSessionToken newInstance() {
    return new AutocompleteSessionToken(UUID.randomUUID());
  }

  @Override
  public String toString() {
    return id.toString();
  }
}
