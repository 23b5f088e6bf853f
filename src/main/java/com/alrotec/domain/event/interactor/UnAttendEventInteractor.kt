/*
 * Asks the attendance remote source to un-attend the event whose id it receives, while the context
 * provider is passed to the coroutine interactor base; nothing is returned.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class UnAttendEventInteractor(
        contextProvider: ContextProvider,
        private val eventAttendanceRemoteSource: EventAttendanceRemoteSource,
) : CoroutineInteractor<Long, Unit>(contextProvider) {

    override suspend fun executeOnContext(eventId: Long) {
        Timber.d("unAttending event $eventId")
        eventAttendanceRemoteSource.unAttend(eventId)
    }
}
