/*
 * Deletes a check-in through the remote check-in source, passing the pair's first and second
 * values, in that order, as deleteCheckIn's two arguments; nothing is returned.
 */
package com.alrotec.domain.places.places.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource

class DeletePlaceCheckInInteractor(
    contextProvider: ContextProvider,
    private val checkInsRemoteSource: PlaceCheckInsRemoteSource
) : CoroutineInteractor<Pair<Long, Long>, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, Long>) {
        checkInsRemoteSource.deleteCheckIn(input.first, input.second)
    }
}
