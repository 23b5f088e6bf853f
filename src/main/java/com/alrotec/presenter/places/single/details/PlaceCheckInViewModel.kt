/*
 * Tracks whether the user is checked in at one place, held as the Boolean result of the inherited
 * view state. fetch loads the last check-in to set that flag. createCheckIn and deleteCheckIn flip
 * the flag at once, call their interactor, and restore the prior state on failure, reporting each
 * action through its own one-shot LiveData.
 */
package com.alrotec.presenter.places.single.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrotec.domain.places.places.interactor.CreatePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.DeletePlaceCheckInInteractor
import com.alrotec.domain.places.places.interactor.GetLastPlaceCheckInInteractor
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.presenter.general.AutoRetryableViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent


class PlaceCheckInViewModel(
    connectionHelper: ConnectionHelper,
    private val getLastPlaceCheckInInteractor: GetLastPlaceCheckInInteractor,
    private val createCheckInInteractor: CreatePlaceCheckInInteractor,
    private val deletePlaceCheckInInteractor: DeletePlaceCheckInInteractor
) : AutoRetryableViewModel<Boolean?>(connectionHelper) {

    /**
     * Remembered by fetch so retry can repeat the same request; it is 0 until fetch has run.
     */
    private var placeId: Long = 0
    /**
     * Id sent by deleteCheckIn; it stays 0 until a fetch returns a check-in or a create succeeds.
     */
    internal var activeCheckInId: Long = 0

    fun isCheckedIn() = currentState.result

    fun fetch(placeId: Long) {
        Timber.d("fetch")
        this.placeId = placeId
        setState(VMResourceState(isLoading = true))
        getLastPlaceCheckInInteractor.execute(placeId) {
            onComplete {
                setCheckInState(it, placeId)
            }
            onError { handleStateError(it) }
        }
    }

    fun createCheckIn(placeId: Long): LiveData<VMResourceState<Unit>> {
        Timber.d("createCheckIn")
        // Captured before the optimistic update so a failure restores the whole prior state, not
        // just the flag.
        val previousState = currentState
        // Optimistically show the place as checked in; restored on error
        setState(VMResourceState(true))
        val liveData = MutableLiveData<VMResourceState<Unit>>()
        createCheckInInteractor.execute(placeId) {
            onComplete {
                handleActionSuccess(liveData)
                activeCheckInId = it
            }
            onError {
                setState(previousState)
                handleActionError(it, liveData)
            }
        }
        return liveData.toSingleNonNullValueEvent()
    }

    fun deleteCheckIn(placeId: Long): LiveData<VMResourceState<Unit>> {
        Timber.d("deleteCheckIn")
        val previousState = currentState
        // Optimistically show the place as not checked in; restored on error
        setState(VMResourceState(false))
        val liveData = MutableLiveData<VMResourceState<Unit>>()
        // Sends the stored check-in id, not one looked up for this placeId.
        deletePlaceCheckInInteractor.execute(Pair(placeId, activeCheckInId)) {
            onComplete {
                handleActionSuccess(liveData)
            }
            onError {
                setState(previousState)
                handleActionError(it, liveData)
            }
        }
        return liveData.toSingleNonNullValueEvent()
    }

    private fun setCheckInState(checkIn: CheckIn?, placeId: Long) {
        // True only for an active check-in at this place; for example, an active check-in at place
        // 7 while fetching place 5 gives false.
        val isCheckIn = checkIn != null && checkIn.place.id == placeId && checkIn.isActive
        setState(VMResourceState(isCheckIn))
        // Takes the fetched id whatever its place or activity; a null check-in keeps the previous
        // id.
        activeCheckInId = checkIn?.id ?: activeCheckInId
    }

    override fun retry() {
        fetch(placeId)
    }

    /**
     * Releases the subscriptions of all three interactors along with the inherited cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        getLastPlaceCheckInInteractor.unsubscribe()
        createCheckInInteractor.unsubscribe()
        deletePlaceCheckInInteractor.unsubscribe()
    }
}
