/*
 * Uses the Places SDK to autocomplete city names and to fetch the coordinates of a chosen place,
 * handing results to callbacks. Construction initializes the SDK with the resource API key and
 * creates one client and one session token. This instance reuses that client and token for every
 * request. Each request first cancels the one still pending through the shared cancelSource, so
 * only the newest can report success. Cancelled tasks are only logged.
 */
package com.alrotec.domain.googleplaces

import timber.log.Timber
import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.alrotec.R

import com.google.android.gms.tasks.CancellationTokenSource


class GooglePlacesManager(private val context: Context) {

    private val client: PlacesClient
    /**
     * A single token is created per instance, so autocomplete queries and the later fetch all
     * share one session.
     */
    private val token: AutocompleteSessionToken
    private var cancelSource: CancellationTokenSource? = null

    init {
        Places.initialize(context, context.getString(R.string.gcp_api_key))
        client = Places.createClient(context)
        token = AutocompleteSessionToken.newInstance()
    }

    fun autocomplete(text: String, onSuccess: (List<AutocompletePrediction>) -> Unit, onError: (Exception) -> Unit) {
        // This initializes the SDK again whenever it reports itself uninitialized before a query.
        if (!Places.isInitialized()) {
            Places.initialize(context, context.getString(R.string.gcp_api_key))
        }
        Timber.d("autocomplete, $text")
        // The previous source is cancelled before it is replaced, so results from earlier input
        // cannot arrive after newer ones.
        cancel()
        cancelSource = CancellationTokenSource()
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.CITIES)
            .setSessionToken(token)
            .setCancellationToken(cancelSource?.token)
            .setQuery(text)
            .build()
        client.findAutocompletePredictions(request)
            .addOnSuccessListener {
                Timber.d("Autocomplete success")
                onSuccess(it.autocompletePredictions)
            }
            .addOnFailureListener {
                Timber.e(it, "Autocomplete")
                onError(it)
            }
            .addOnCanceledListener { Timber.i("Autocomplete cancelled") }
    }

    /**
     * With no pending request this only clears the field.
     */
    fun cancel() {
        cancelSource?.cancel()
        cancelSource = null
    }

    fun fetchById(id: String, onSuccess: (LatLng) -> Unit, onError: (Exception) -> Unit) {
        cancel()
        cancelSource = CancellationTokenSource()
        val request = FetchPlaceRequest.builder(id, listOf(Place.Field.LAT_LNG))
            .setCancellationToken(cancelSource?.token)
            .setSessionToken(token)
            .build()
        client.fetchPlace(request)
            .addOnSuccessListener {
                Timber.d("fetch success")
                // If the place has no coordinates, neither onSuccess nor onError is called.
                it.place.latLng?.let(onSuccess)
            }
            .addOnFailureListener {
                Timber.e(it, "fetch")
                onError(it)
            }
            .addOnCanceledListener { Timber.i("fetch cancelled") }
    }
}
