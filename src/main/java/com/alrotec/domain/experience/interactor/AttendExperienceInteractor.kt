/*
 * Asks the attendance remote source to attend the experience with the given id, logging the id
 * first. It runs as a suspend step of the CoroutineInteractor base, which is built from the
 * ContextProvider.
 */
package com.alrotec.domain.experience.interactor

import timber.log.Timber
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

/**
 * Interactor for attending events
 */
class AttendExperienceInteractor(
    contextProvider: ContextProvider,
    private val attendanceRemoteSource: ExperienceAttendanceRemoteSource
) : CoroutineInteractor<Long, Unit>(contextProvider) {
    override suspend fun executeOnContext(id: Long) {
        Timber.d("attending event $id")
        // Any exception from the remote call is not caught here and reaches the caller.
        attendanceRemoteSource.attend(id)
    }
}
