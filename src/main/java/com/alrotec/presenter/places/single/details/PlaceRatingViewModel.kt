/*
 * Holds the user's rating of one place as resource state and submits changes to it. fetch loads
 * the stored rating into the state. rate shows the new value at once, posts it, and restores the
 * earlier state if the post fails. Each rate call returns its own LiveData that reports only that
 * submission's outcome, separate from the shared rating state. Both interactors are unsubscribed
 * in onCleared.
 */
package com.alrotec.presenter.places.single.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.places.places.interactor.GetPlaceRateInteractor
import com.alrotec.domain.places.places.interactor.RatePlaceInteractor
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class PlaceRatingViewModel(
    connectionHelper: ConnectionHelper,
    private val getInteractor: GetPlaceRateInteractor,
    private val postInteractor: RatePlaceInteractor
) : ResourceViewModel<Int>(connectionHelper) {

    val rating: Int?
        get() = currentState.result

    override fun onCleared() {
        Timber.d("onCleared")
        getInteractor.unsubscribe()
        postInteractor.unsubscribe()
    }

    fun fetch(placeId: Long) {
        Timber.d("fetch")
        // Loading is signalled with a fresh state, so any earlier rating or error is cleared until
        // the interactor answers.
        setState(VMResourceState(isLoading = true))
        getInteractor.execute(placeId) {
            onComplete { rate ->
                setState(currentState.setResult(rate))
            }
            onError { throwable ->
                handleStateError(throwable)
            }
        }
    }

    fun rate(placeId: Long, newValue: Int): LiveData<VMResourceState<Unit>> {
        Timber.d("rate, newValue=$newValue")
        // The state is captured before the optimistic update so that the error branch can roll the
        // rating back to exactly what was shown before.
        val oldState = currentState
        // The new rating is shown before the server confirms it. For example, going from 3 to 5
        // shows 5 at once, and a failure puts 3 back.
        setState(VMResourceState(result = newValue))
        val mutableLiveData = MutableLiveData<VMResourceState<Unit>>()
        postInteractor.execute(Pair(placeId, newValue)) {
            onComplete {
                handleActionSuccess(mutableLiveData)
            }
            onError { throwable ->
                Timber.d("rate error set ${oldState.result}")
                setState(oldState)
                handleRateError(throwable, mutableLiveData)
            }
        }
        return mutableLiveData.toSingleNonNullValueEvent()
    }

    private fun handleRateError(throwable: Throwable, mutableLiveData: MutableLiveData<VMResourceState<Unit>>) {
        Timber.e(throwable)
        // A UGCException goes to the caller unchanged as a custom error. Any other failure goes
        // through the shared action-error handling.
        if (throwable is UGCException) {
            mutableLiveData.value = VMResourceState(customError = throwable)
        } else {
            handleActionError(throwable, mutableLiveData)
        }
    }
}
