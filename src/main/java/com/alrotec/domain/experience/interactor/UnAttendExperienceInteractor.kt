/*
 * Asks the attendance remote source to stop attending the experience with the given id, logging
 * the id first. It runs as a suspend step of the CoroutineInteractor base built from the
 * ContextProvider.
 */
package com.alrotec.domain.experience.interactor

import timber.log.Timber
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

/**
 * Interactor for un-attending events
 */
class UnAttendExperienceInteractor(
    contextProvider: ContextProvider,
    private val attendanceRemoteSource: ExperienceAttendanceRemoteSource
) : CoroutineInteractor<Long, Unit>(contextProvider) {
    override suspend fun executeOnContext(id: Long) {
        Timber.d("unAttending event $id")
        // Any exception from the remote call is not caught here and reaches the caller.
        attendanceRemoteSource.unAttend(id)
    }
}
