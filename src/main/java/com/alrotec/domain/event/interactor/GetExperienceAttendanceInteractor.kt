/*
 * Loads the attendance record for one experience from the event attendance remote source and
 * returns it as is.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetExperienceAttendanceInteractor(
    contextProvider: ContextProvider,
    private val eventAttendanceRemoteSource: EventAttendanceRemoteSource
) : CoroutineInteractor<Long, Attendance>(contextProvider) {

    /**
     * The input is an experience id, although the log message says event. The id is passed through
     * unchanged, and exceptions from the source are not caught here.
     */
    override suspend fun executeOnContext(experienceId: Long): Attendance {
        Timber.d("get event attendance ${experienceId}")
        return eventAttendanceRemoteSource.getExperienceAttendance(experienceId)
    }
}
