/*
 * Creates a check-in remotely for the Long it receives and returns the Long that the check-in
 * source's createCheckIn yields, adding no other work.
 */
package com.alrotec.domain.places.places.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource

class CreatePlaceCheckInInteractor(
    contextProvider: ContextProvider,
    private val checkInsRemoteSource: PlaceCheckInsRemoteSource
) : CoroutineInteractor<Long, Long>(contextProvider) {

    override suspend fun executeOnContext(input: Long): Long =
        checkInsRemoteSource.createCheckIn(input)
}
