package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.presenter.auth.signin.MessageFormatter
import ne.Logger

class UnAttendEventInteractor(
        contextProvider: ContextProvider,
        private val eventAttendanceRemoteSource: EventAttendanceRemoteSource,
) : CoroutineInteractor<Long, Unit>(contextProvider) {

    /**
     * Only logs and forwards the id; any exception from unAttend reaches the caller.
     */
    override suspend fun executeOnContext(eventId: Long) {
        Logger.debug(MessageFormatter.format("unAttending event ", eventId))
        eventAttendanceRemoteSource.unAttend(eventId)
    }
}
