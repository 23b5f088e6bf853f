/*
 * Tracks whether the current user attends one event or experience, held as the Boolean state of an
 * auto-retrying view model. fetch loads that flag through the interactor matching the view mode,
 * and retry repeats it with the id and mode fetch stored. attend and unAttend set the new flag at
 * once, call the matching interactor, and on error put back the earlier state. Each action also
 * reports its own outcome through a separate LiveData returned to the caller.
 */
package com.alrotec.presenter.event.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.AttendEventInteractor
import com.alrotec.domain.event.interactor.HasCurrentUserAttendanceInteractor
import com.alrotec.domain.event.interactor.UnAttendEventInteractor
import com.alrotec.domain.experience.interactor.AttendExperienceInteractor
import com.alrotec.domain.experience.interactor.ExperienceHasCurrentUserAttendanceInteractor
import com.alrotec.domain.experience.interactor.UnAttendExperienceInteractor
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.AutoRetryableViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class EventMyAttendanceViewModel(
    connectionHelper: ConnectionHelper,
    private val hasCurrentUserAttendanceInteractor: HasCurrentUserAttendanceInteractor,
    private val experienceHasCurrentUserAttendanceInteractor: ExperienceHasCurrentUserAttendanceInteractor,
    private val attendEventInteractor: AttendEventInteractor,
    private val attendExperienceInteractor: AttendExperienceInteractor,
    private val unAttendEventInteractor: UnAttendEventInteractor,
    private val unAttendExperienceInteractor: UnAttendExperienceInteractor
) : AutoRetryableViewModel<Boolean>(connectionHelper) {

    var isAttending: Boolean? = null
    /**
     * Written only by fetch so retry can repeat the same query; a retry before any fetch asks
     * about id 0.
     */
    private var eventId: Long = 0L
    /**
     * Defaults to EVENT, so a retry before any fetch uses the event interactor.
     */
    private var viewMode: EventViewMode = EventViewMode.EVENT

    fun attend(id: Long, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
        Timber.d("attend")

        // Captured before the optimistic update so an error restores whatever state was shown, not
        // merely the negated flag.
        val stateBeforeAction = currentState
        // Show the new attendance state right away; restored if the request fails
        setState(VMResourceState(result = true))

        // Carries only this call's outcome, kept apart from the attendance state so a failure
        // report does not replace the flag.
        val updateEvent = MutableLiveData<VMResourceState<Unit>>()
        when (viewMode) {
            EventViewMode.EVENT -> attendEventInteractor.execute(id) {
                onComplete { handleActionSuccess(updateEvent) }
                onError {
                    // Restored before the error is reported, so observers reacting to the failure
                    // already see the earlier flag.
                    setState(stateBeforeAction)
                    handleActionError(it, updateEvent)
                }
            }
            EventViewMode.EXPERIENCE -> attendExperienceInteractor.execute(id) {
                onComplete { handleActionSuccess(updateEvent) }
                onError {
                    setState(stateBeforeAction)
                    handleActionError(it, updateEvent)
                }
            }
        }
        // Exposed through toSingleNonNullValueEvent instead of the mutable holder, so callers only
        // observe the outcome.
        return updateEvent.toSingleNonNullValueEvent()
    }

    fun fetch(eventId: Long, viewMode: EventViewMode) {
        Timber.d("fetch")
        // A second fetch while one is in flight is dropped, so the id and mode of the first call
        // stay stored for retry.
        if (isLoading()) return

        this.viewMode = viewMode
        this.eventId = eventId
        setLoading()

        when (viewMode) {
            EventViewMode.EVENT -> hasCurrentUserAttendanceInteractor.execute(eventId) {
                onComplete {
                    // The interactor's Boolean becomes the state result, true when the current
                    // user attends.
                    setState(VMResourceState(result = it))
                }
                onError { handleStateError(it) }
            }
            EventViewMode.EXPERIENCE -> experienceHasCurrentUserAttendanceInteractor.execute(eventId) {
                onComplete {
                    setState(VMResourceState(result = it))
                }
                onError { handleStateError(it) }
            }
        }
    }

    override fun retry() {
        // Reuses the stored id and mode; attend and unAttend never change them.
        fetch(eventId, viewMode)
    }

    fun unAttend(id: Long, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
        Timber.d("unAttend")

        // Same flow as attend with false; neither action checks isLoading.
        val stateBeforeAction = currentState
        // Show the new attendance state right away; restored if the request fails
        setState(VMResourceState(result = false))

        val updateEvent = MutableLiveData<VMResourceState<Unit>>()
        when (viewMode) {
            EventViewMode.EVENT -> unAttendEventInteractor.execute(id) {
                onComplete { handleActionSuccess(updateEvent) }
                onError {
                    setState(stateBeforeAction)
                    handleActionError(it, updateEvent)
                }
            }
            EventViewMode.EXPERIENCE -> unAttendExperienceInteractor.execute(id) {
                onComplete { handleActionSuccess(updateEvent) }
                onError {
                    setState(stateBeforeAction)
                    handleActionError(it, updateEvent)
                }
            }
        }
        return updateEvent.toSingleNonNullValueEvent()
    }
}
