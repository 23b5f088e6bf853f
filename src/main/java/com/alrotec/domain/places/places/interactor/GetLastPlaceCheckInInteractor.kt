/*
 * Returns whatever check-in the remote check-in source's getLastCheckIn yields. That result may be
 * null, so callers must handle a missing check-in.
 */
package com.alrotec.domain.places.places.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource

class GetLastPlaceCheckInInteractor(
    contextProvider: ContextProvider,
    private val checkInsRemoteSource: PlaceCheckInsRemoteSource
) : CoroutineInteractor<Long, CheckIn?>(contextProvider) {

    override suspend fun executeOnContext(input: Long): CheckIn? =
        checkInsRemoteSource.getLastCheckIn()
}
