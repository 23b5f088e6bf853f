/*
 * Loads one event or experience by FetchId, choosing the interactor by view mode, and exposes the
 * loaded item as event. On success, isEventLoaded is set and the state is replaced with the
 * result. An UnavailableContentException clears isAvailable and is stored as a custom error, and
 * other errors go to handleStateError. setEvent lets a caller supply an Event directly, without
 * fetching it.
 */
package com.alrotec.presenter.event.details

import timber.log.Timber
import com.alrotec.domain.event.interactor.GetEventInteractor
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.interactor.GetExperienceInteractor
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class EventViewModel(
    connectionHelper: ConnectionHelper,
    private val getEventInteractor: GetEventInteractor,
    private val getExperienceInteractor: GetExperienceInteractor,
) : ResourceViewModel<Event>(connectionHelper) {
    /**
     * Set true after the first successful fetch and never reset in this class.
     */
    var isEventLoaded = false
    /**
     * Cleared only by an UnavailableContentException and never set back to true here.
     */
    var isAvailable = true
    val event: Event?
        get() = currentState.result

    private fun handleFetchEventError(error: Throwable) {
        Timber.e(error)
        if (error is UnavailableContentException) {
            isAvailable = false
            setState(currentState.setCustomError(error))
        } else {
            handleStateError(error)
        }
    }

    private fun setSuccessState(event: Event) {
        isEventLoaded = true
        // Uses setStateUnchecked, unlike setEvent, which goes through setState.
        setStateUnchecked(VMResourceState(result = event))
    }

    fun fetch(fetchId: FetchId, viewMode: EventViewMode, refresh: Boolean = true) {
        Timber.d("fetch")
        // The loading state is set only when refresh is false. With the default true, the current
        // state stays as it is until a result or error arrives.
        if (!refresh) {
            setState(currentState.setLoading())
        }
        when (viewMode) {
            EventViewMode.EVENT -> {
                getEventInteractor.execute(fetchId) {
                    onComplete { setSuccessState(it) }
                    onError { handleFetchEventError(it) }
                }
            }
            EventViewMode.EXPERIENCE -> {
                getExperienceInteractor.execute(fetchId) {
                    onComplete { setSuccessState(it) }
                    onError { handleFetchEventError(it) }
                }
            }
        }
    }

    fun setEvent(event: Event) {
        setState(VMResourceState(result = event))
    }
}
