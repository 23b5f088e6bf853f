/*
 * Loads attendance for either an event or an experience, choosing the interactor by view mode. The
 * loaded value is published as resource state and can also be read through the attendance
 * property.
 */
package com.alrotec.presenter.event.details

import timber.log.Timber
import com.alrotec.domain.event.interactor.GetEventAttendanceInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceInteractor
import com.alrotec.domain.event.model.Attendance
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class EventAttendanceViewModel(
    connectionHelper: ConnectionHelper,
    private val getEventAttendanceInteractor: GetEventAttendanceInteractor,
    private val getExperienceAttendanceInteractor: GetExperienceAttendanceInteractor
) : ResourceViewModel<Attendance>(connectionHelper) {

    /**
     * Reads the result of the current state, which is null whenever that state carries no result.
     */
    val attendance: Attendance?
        get() = currentState.result

    fun fetch(id: Long, viewMode: EventViewMode) {
        Timber.d("fetch")
        // Any view mode other than EVENT or EXPERIENCE returns without fetching or changing state.
        when (viewMode) {
            EventViewMode.EVENT -> {
                getEventAttendanceInteractor.execute(id) {
                    // Replaces the whole state with one that holds only the new attendance,
                    // instead of updating the current state.
                    onComplete { setState(VMResourceState(it)) }
                    onError(::handleStateError)
                }
            }
            EventViewMode.EXPERIENCE -> {
                getExperienceAttendanceInteractor.execute(id) {
                    onComplete { setState(VMResourceState(it)) }
                    onError(::handleStateError)
                }
            }
            else -> return
        }
    }
}
