/*
 * Looks up the rate for the given place id via the rating source's getUserRateForPlace and logs
 * the request first; a null result is passed through as is.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource


class GetPlaceRateInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: PlaceRatingRemoteSource
) : CoroutineInteractor<Long, Int?>(contextProvider) {

    override suspend fun executeOnContext(input: Long): Int? {
        Timber.d("get place $input rate from signed in user")

        return remoteSource.getUserRateForPlace(input)
    }
}
