/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. This client answers from the city list in Cities.java, without a network.
 */
package com.google.android.libraries.places.api.net;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers on the main looper, as the SDK delivers its results later than the call: a request
 * whose cancellation token is cancelled before then ends cancelled and never succeeds.
 */
public final class CityListPlacesClient implements PlacesClient {
  /** The SDK returns at most five predictions. */
  private static final int MAX_PREDICTIONS = 5;
  /** The Places SDK status code for an unknown place id. */
  private static final int NOT_FOUND = 9012;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
      FindAutocompletePredictionsRequest request) {
    final TaskCompletionSource<FindAutocompletePredictionsResponse> source =
        newSource(request.getCancellationToken());
    final String query = request.getQuery();
    mainHandler.post(() ->
        source.trySetResult(new FindAutocompletePredictionsResponse(predict(query))));
    return source.getTask();
  }

  @Override
  public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
    final TaskCompletionSource<FetchPlaceResponse> source =
        newSource(request.getCancellationToken());
    final Cities.City city = Cities.byPlaceId(request.getPlaceId());
    final boolean withLatLng = request.getPlaceFields().contains(Place.Field.LAT_LNG);
    mainHandler.post(() -> {
      if (city == null) {
        source.trySetException(new ApiException(
            new Status(NOT_FOUND, "No place with id " + request.getPlaceId())));
      } else {
        LatLng latLng = withLatLng ? new LatLng(city.latitude, city.longitude) : null;
        source.trySetResult(new FetchPlaceResponse(new Place(latLng)));
      }
    });
    return source.getTask();
  }

  private static <T> TaskCompletionSource<T> newSource(CancellationToken token) {
    return token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
  }

  /**
   * Cities whose English or Arabic name, or one word of it, starts with the query (case ignored).
   * Names starting with the query come before names matched on a later word. Texts are in Arabic
   * when the device language is Arabic, else in English.
   */
  static List<AutocompletePrediction> predict(String query) {
    List<AutocompletePrediction> first = new ArrayList<>();
    List<AutocompletePrediction> later = new ArrayList<>();
    String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    if (q.isEmpty()) {
      return first;
    }
    boolean arabic = "ar".equals(Locale.getDefault().getLanguage());
    for (Cities.City city : Cities.ALL) {
      String shown = arabic ? city.nameAr : city.nameEn;
      String country = arabic ? city.countryAr : city.countryEn;
      int atShown = matchIndex(shown, q);
      int atOther = matchIndex(arabic ? city.nameEn : city.nameAr, q);
      if (atShown < 0 && atOther < 0) {
        continue;
      }
      AutocompletePrediction prediction = atShown >= 0
          ? new AutocompletePrediction(city.placeId, shown, country, atShown, q.length())
          : new AutocompletePrediction(city.placeId, shown, country, 0, 0);
      (atShown == 0 || (atShown < 0 && atOther == 0) ? first : later).add(prediction);
    }
    first.addAll(later);
    return first.size() > MAX_PREDICTIONS ? first.subList(0, MAX_PREDICTIONS) : first;
  }

  /** Index in name where the query starts the name or one of its words, or -1. */
  private static int matchIndex(String name, String q) {
    String lower = name.toLowerCase(Locale.ROOT);
    int index = lower.indexOf(q);
    while (index >= 0) {
      if (index == 0 || lower.charAt(index - 1) == ' ' || lower.charAt(index - 1) == '-') {
        return index;
      }
      index = lower.indexOf(q, index + 1);
    }
    return -1;
  }
}
