/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.model;

/** Kinds of places an autocomplete request may be limited to; the stand-in only knows cities. */
public enum TypeFilter {
  CITIES
}
