/*
 * Rating use case: a place id and a rating arrive as one pair, the input is logged, and both
 * values are sent to the rating remote source.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource

class RatePlaceInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: PlaceRatingRemoteSource
) : CoroutineInteractor<Pair<Long, Int>, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, Int>) {
        Timber.d("rate place $input")
        // The first value is the place id and the second the rating; the rating is not
        // range-checked here.
        val (placeId, rating) = input
        remoteSource.ratePlace(placeId, rating)
    }

}
