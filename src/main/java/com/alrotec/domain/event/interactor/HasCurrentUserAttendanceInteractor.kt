/*
 * Reports whether the current user has an attendance for a given event by asking the attendance
 * remote source.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class HasCurrentUserAttendanceInteractor(
    contextProvider: ContextProvider,
    private val eventAttendanceRemoteSource: EventAttendanceRemoteSource
) : CoroutineInteractor<Long, Boolean>(contextProvider) {

    override suspend fun executeOnContext(eventId: Long): Boolean {
        Timber.d("getting my attendance for event $eventId")
        // Only totalCount is checked. A count of 0 gives false, and any other value, such as 1 or
        // 3, gives true.
        return eventAttendanceRemoteSource.getMyAttendance(eventId).totalCount != 0
    }
}
