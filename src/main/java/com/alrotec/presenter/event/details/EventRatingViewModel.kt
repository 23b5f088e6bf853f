/*
 * Holds the user's rating of an event or experience as Int state, and both loads and submits it
 * through the interactor that matches the EventViewMode. rate shows the new value at once, before
 * the request finishes, and puts the old state back if the request fails. Each rate call reports
 * its outcome through its own LiveData, kept apart from the shared rating state. fetch marks
 * loading and then stores the loaded rating. onCleared unsubscribes all four interactors.
 */
package com.alrotec.presenter.event.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.GetUserEventRatingInteractor
import com.alrotec.domain.event.interactor.GetUserExperienceRatingInteractor
import com.alrotec.domain.event.interactor.RateEventInteractor
import com.alrotec.domain.event.interactor.RateExperienceInteractor
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class EventRatingViewModel(
    connectionHelper: ConnectionHelper,
    private val getRatingInteractor: GetUserEventRatingInteractor,
    private val getExperienceRatingInteractor: GetUserExperienceRatingInteractor,
    private val rateEventInteractor: RateEventInteractor,
    private val rateExperienceInteractor: RateExperienceInteractor
) : ResourceViewModel<Int>(connectionHelper) {

    /**
     * Null until a rating has been loaded or set through rate.
     */
    val rating: Int?
        get() = currentState.result

    fun rate(id: Long, rating: Int, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
        Timber.d("rate")
        // Kept so a failed request can restore it. For example, if 3 is shown and the user picks 5
        // but the call fails, the state goes back to the one holding 3.
        val oldState = currentState
        // Replaces the whole state with one that carries only the new rating, before the server
        // answers.
        setState(VMResourceState(rating))

        // A fresh LiveData for each call, so the outcome of one rate call is never mixed with
        // another or with the rating state.
        val result = MutableLiveData<VMResourceState<Unit>>()
        when (viewMode) {
            EventViewMode.EVENT -> {
                rateEventInteractor.execute(Pair(id, rating)) {
                    onComplete { handleActionSuccess(result) }
                    onError {
                        setState(oldState)
                        handleRateError(it, result)
                    }
                }
            }
            EventViewMode.EXPERIENCE -> {
                rateExperienceInteractor.execute(Pair(id, rating)) {
                    onComplete { handleActionSuccess(result) }
                    onError {
                        setState(oldState)
                        handleRateError(it, result)
                    }
                }
            }
        }
        // Callers observe the wrapped form, not result itself.
        return result.toSingleNonNullValueEvent()
    }

    private fun handleRateError(
        error: Throwable,
        liveData: MutableLiveData<VMResourceState<Unit>>
    ) {
        Timber.e(error)
        // A UGCException goes to the caller as customError. Any other error goes through the
        // shared handleActionError path.
        if (error is UGCException) {
            liveData.value = VMResourceState(customError = error)
        } else {
            handleActionError(error, liveData)
        }
    }

    fun fetch(id: Long, viewMode: EventViewMode) {
        Timber.d("fetch")
        setLoading()
        when (viewMode) {
            EventViewMode.EVENT -> {
                getRatingInteractor.execute(id) {
                    // The loaded rating is merged into the current state through setResult rather
                    // than replacing the state.
                    onComplete { setState(currentState.setResult(it)) }
                    onError { handleStateError(it) }
                }
            }
            EventViewMode.EXPERIENCE -> {
                getExperienceRatingInteractor.execute(id) {
                    onComplete { setState(currentState.setResult(it)) }
                    onError { handleStateError(it) }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
        // Every interactor is unsubscribed, whether or not it was used.
        getRatingInteractor.unsubscribe()
        getExperienceRatingInteractor.unsubscribe()
        rateExperienceInteractor.unsubscribe()
        rateEventInteractor.unsubscribe()
    }
}
