/*
 * Logs the given place id through Timber and passes it to the remote source's claimPlace,
 * returning nothing; any failure from that call reaches the caller unchanged.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.source.PlaceRemoteSource


class ClaimPlaceInteractor(
    contextProvider: ContextProvider,
    private val placeRemote: PlaceRemoteSource
) : CoroutineInteractor<Long, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Long) {
        Timber.d("claim place $input")

        placeRemote.claimPlace(input)
    }
}
