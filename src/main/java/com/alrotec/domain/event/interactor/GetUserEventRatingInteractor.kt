/*
 * Fetches the user's rating for one event from the rating remote source.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetUserEventRatingInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: EventRatingRemoteSource
) : CoroutineInteractor<Long, Int?>(contextProvider) {

    override suspend fun executeOnContext(eventId: Long): Int? {
        Timber.d("executeOnContext")
        // A null rating, which the Int? type allows, is returned unchanged, and exceptions from
        // the source are not caught.
        return remoteSource.getUserRateForEvent(eventId)
    }
}
