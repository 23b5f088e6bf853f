/*
 * Loads a single place into resource state and sends reports about places. fetch runs the place
 * interactor for a FetchId and stores the result through setPlace. setPlace replaces the whole
 * state and can also be called directly with a Place already at hand. An
 * UnavailableContentException sets isAvailable to false, and nothing in this class sets it back to
 * true. report returns a new LiveData for each call carrying that report's outcome, kept apart
 * from the place state.
 */
package com.alrotec.presenter.places.single.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.interactor.GetPlaceInteractor
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.report.exception.ReportException
import com.alrotec.domain.report.interactor.ReportPlaceInteractor
import com.alrotec.domain.report.model.PlaceReportReason
import com.alrotec.domain.report.model.Report
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class PlaceViewModel(
    connectionHelper: ConnectionHelper,
    private val placeInteractor: GetPlaceInteractor,
    private val reportInteractor: ReportPlaceInteractor
) : ResourceViewModel<Place>(connectionHelper) {

    /**
     * Starts true and is cleared only when fetching reports the content as unavailable.
     */
    var isAvailable = true

    val place: Place?
        get() = currentState.result

    override fun onCleared() {
        Timber.d("onCleared")
        placeInteractor.unsubscribe()
        reportInteractor.unsubscribe()
    }

    fun report(placeId: Long, reason: PlaceReportReason): LiveData<VMResourceState<Unit>> {
        Timber.d("report")
        val mutableLiveData = MutableLiveData<VMResourceState<Unit>>()
        reportInteractor.execute(Report.PlaceReport(placeId, reason)) {
            onComplete {
                handleActionSuccess(mutableLiveData)
            }
            onError { throwable ->
                handleReportError(throwable, mutableLiveData)
            }
        }
        return mutableLiveData.toSingleNonNullValueEvent()
    }

    fun fetch(fetchId: FetchId, fullRefresh: Boolean = true) {
        Timber.d("fetch")
        // Only a partial refresh marks the existing state as loading. A full refresh leaves the
        // state unchanged until a result or an error arrives.
        if (!fullRefresh) {
            setState(currentState.setLoading())
        }
        placeInteractor.execute(fetchId) {
            onComplete { place ->
                setPlace(place)
            }
            onError { throwable ->
                handleFetchPlaceError(throwable)
            }
        }
    }

    private fun handleFetchPlaceError(throwable: Throwable) {
        Timber.e(throwable)
        // Unavailable content is handled as its own outcome: the exception is kept as a custom
        // error on the current state instead of taking the generic error path.
        if (throwable is UnavailableContentException) {
            isAvailable = false
            setState(currentState.setCustomError(throwable))
        } else {
            handleStateError(throwable)
        }
    }

    private fun handleReportError(throwable: Throwable, mutableLiveData: MutableLiveData<VMResourceState<Unit>>) {
        Timber.e(throwable)
        // A ReportException goes back to the caller as a custom error. Anything else uses the
        // shared action-error handling.
        if (throwable is ReportException) {
            mutableLiveData.value = VMResourceState(customError = throwable)
        } else {
            handleActionError(throwable, mutableLiveData)
        }
    }

    fun setPlace(place: Place) {
        Timber.d("set place $place")
        // The new state is built from scratch rather than from currentState, so earlier loading or
        // error values are not carried over.
        setState(VMResourceState(result = place))
    }
}
