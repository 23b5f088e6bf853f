/*
 * Records attendance for one event. The Long input is the event id, which is logged at debug level
 * and then passed to the attendance remote source's attend call.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class AttendEventInteractor(
  contextProvider: ContextProvider,
  private val eventAttendanceRemoteSource: EventAttendanceRemoteSource,
) : CoroutineInteractor<Long, Unit>(contextProvider) {

  override suspend fun executeOnContext(input: Long) {
    Timber.d("attending event $input")
    eventAttendanceRemoteSource.attend(input)
  }
}
