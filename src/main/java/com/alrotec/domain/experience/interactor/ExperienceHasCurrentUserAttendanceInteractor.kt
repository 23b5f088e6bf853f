/*
 * Reports whether the current user attends an experience, based on the attendance page that the
 * remote source returns for that id.
 */
package com.alrotec.domain.experience.interactor

import timber.log.Timber
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

/**
 * Interactor for checking attendance status of current user for an event
 */
class ExperienceHasCurrentUserAttendanceInteractor(
    contextProvider: ContextProvider,
    private val attendanceRemoteSource: ExperienceAttendanceRemoteSource
) : CoroutineInteractor<Long, Boolean>(contextProvider) {
    override suspend fun executeOnContext(id: Long): Boolean {
        Timber.d("getting my attendance for experience $id")
        val page = attendanceRemoteSource.getMyAttendance(id)
        // Only the total count is read: a count of 0 gives false, and any other value, such as 1,
        // gives true. The page's items are ignored.
        return page.totalCount != 0
    }
}
