/*
 * Fetches a single fixed page of places instead of a paged listing. The page size and the search
 * request arrive as a pair, and the remote search runs once. Distances are filled in only when a
 * device location is present.
 */
package com.alrotec.domain.places.places.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.helper.DistanceHelper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.SearchPlacesRequest
import com.alrotec.domain.places.places.source.PlaceRemoteSource

class SearchPlaceFixedInteractor(
    private val placeRemoteSource: PlaceRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<Pair<Int, SearchPlacesRequest>, List<Place>>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Int, SearchPlacesRequest>): List<Place> {
        val (pageSize, request) = input
        // The second argument is always 0, so every call asks for the same starting slice of
        // results.
        val places = placeRemoteSource.search(request.params, 0, pageSize).list
        // Without a device location, the places are returned with no distance calculation.
        request.deviceLocation?.let { deviceLocation ->
            places.forEach { place -> DistanceHelper.calculateDistanceForPlaceTo(place, deviceLocation) }
        }
        return places
    }

}
