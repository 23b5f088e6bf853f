/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.Collections;
import java.util.List;

/** The predictions answering one autocomplete request, best first. */
public final class FindAutocompletePredictionsResponse {
  private final List<AutocompletePrediction> autocompletePredictions;

  public FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
    this.autocompletePredictions = Collections.unmodifiableList(predictions);
  }

  public List<AutocompletePrediction> getAutocompletePredictions() {
    return autocompletePredictions;
  }
}
