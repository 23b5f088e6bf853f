/*
 * Fetches one event by its FetchId from the remote source and logs the requested id.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.general.model.FetchId

class GetEventInteractor(
    contextProvider: ContextProvider,
    private val eventRemoteSource: EventRemoteSource
) : CoroutineInteractor<FetchId, Event>(contextProvider) {

    override suspend fun executeOnContext(id: FetchId): Event {
        Timber.d("get event $id")
        // The source's event is returned unchanged. Any exception from the source reaches the
        // caller, because nothing here catches or retries it.
        return eventRemoteSource.getEvent(id)
    }
}
