/*
 * Submits the user's rating for an event through the rating remote source.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class RateEventInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: EventRatingRemoteSource
) : CoroutineInteractor<Pair<Long, Int>, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, Int>) {
        Timber.d("executeOnContext")
        // The pair is read as event id first and rate second, so swapping them at the call site
        // would rate the wrong event.
        val eventId = input.first
        val rate = input.second
        remoteSource.rateEvent(eventId, rate)
    }
}
