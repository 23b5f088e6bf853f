/*
 * Looks up the attendance of one event. The Long input is the event id, which is logged at debug
 * level and then passed to getAttendance, whose result is returned unchanged.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetEventAttendanceInteractor(
  contextProvider: ContextProvider,
  private val eventAttendanceRemoteSource: EventAttendanceRemoteSource,
) : CoroutineInteractor<Long, Attendance>(contextProvider) {

  override suspend fun executeOnContext(input: Long): Attendance {
    Timber.d("get event attendance $input")
    return eventAttendanceRemoteSource.getAttendance(input)
  }
}
