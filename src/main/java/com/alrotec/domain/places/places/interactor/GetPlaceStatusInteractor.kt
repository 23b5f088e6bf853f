/*
 * Works out whether a place is owned, claimed or neither by checking its id against two id lists
 * fetched from the user remote source.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.model.PlaceStatus
import com.alrotec.domain.user.source.UserRemoteSource


class GetPlaceStatusInteractor(
    contextProvider: ContextProvider,
    private val userRemote: UserRemoteSource
) : CoroutineInteractor<Long, PlaceStatus>(contextProvider) {

    override suspend fun executeOnContext(input: Long): PlaceStatus {
        Timber.d("get status of place $input")

        // Both lookups are started before either is awaited. OWNED wins over CLAIMED, and once
        // isOwned is true the claimed result is never awaited.
        val isOwned = runAsync {
            userRemote.getUserPlacesIds().contains(input)
        }

        val isClaimed = runAsync {
            userRemote.getUserClaimedPlacesIds().contains(input)
        }

        return when {
            isOwned.await() -> PlaceStatus.OWNED
            isClaimed.await() -> PlaceStatus.CLAIMED
            else -> PlaceStatus.DEFAULT
        }
    }
}
