/*
 * Loads one place by its FetchId from the remote place source after logging the id with Timber.
 * The Place comes straight from getPlace, and errors from that call reach the caller unchanged.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.source.PlaceRemoteSource


class GetPlaceInteractor(
    private val placeRemote: PlaceRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<FetchId, Place>(contextProvider) {

    override suspend fun executeOnContext(input: FetchId): Place {
        Timber.d("get place $input")

        return placeRemote.getPlace(input)
    }
}
