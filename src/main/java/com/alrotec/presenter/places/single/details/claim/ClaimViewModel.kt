/*
 * Backs the screen for claiming a place: its main resource state holds a PlaceStatus, which
 * refreshStatus loads through an interactor and setStatus replaces directly. claimPlace,
 * sendVerificationEmail and validateUser each start an interactor and return their own LiveData,
 * passed through toSingleNonNullValueEvent, so each result reaches only that call's observer.
 * validateUser fetches user info, then checkPhone reads the phone number from the locally cached
 * UserInfo. onCleared unsubscribes all four interactors.
 */
package com.alrotec.presenter.places.single.details.claim

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.actions.UserLoggedOutException
import com.alrotec.domain.places.places.interactor.ClaimPlaceInteractor
import com.alrotec.domain.places.places.interactor.GetPlaceStatusInteractor
import com.alrotec.domain.places.places.model.PlaceStatus
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.interactor.SendVerificationInteractor
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class ClaimViewModel(
    connectionHelper: ConnectionHelper,
    private val getPlaceStatusInteractor: GetPlaceStatusInteractor,
    private val sendVerificationInteractor: SendVerificationInteractor,
    private val claimPlaceInteractor: ClaimPlaceInteractor,
    private val userLocal: UserInfoLocalSource,
    private val fetchUserInfoInteractor: FetchUserInfoInteractor
) : ResourceViewModel<PlaceStatus>(connectionHelper) {

    /**
     * Reads the phone number from the cached userInfo, not from freshly fetched data. It is
     * reached from validateUser only after the user is verified.
     */
    fun checkPhone(liveState: MutableLiveData<VMResourceState<UserValidationResult>>) {
        Timber.d("checkPhone, user is verified")
        // Falls back to an empty state when nothing was emitted yet, which is always the case for
        // the fresh LiveData created in validateUser.
        val state = liveState.value ?: VMResourceState()
        val result = if (userInfo.phoneNumber == null) {
            Timber.d("checkPhone, user has no phone")
            UserValidationResult.NO_PHONE
        } else {
            Timber.d("checkPhone, user is valid")
            UserValidationResult.VALID
        }
        liveState.value = state.setResult(result)
    }

    /**
     * Connection problems are checked first, so a connection failure never becomes a custom or
     * unknown error. A UserLoggedOutException is kept as a custom error so the caller can tell it
     * apart from other failures.
     */
    fun handleValidationError(liveState: MutableLiveData<VMResourceState<UserValidationResult>>, e: Throwable) {
        Timber.e(e)
        val state = liveState.value ?: VMResourceState()
        liveState.value =
            if (connectionHelper.isConnectionProblem(e)) {
                state.setConnectionError()
            } else when (e) {
                is UserLoggedOutException -> state.setCustomError(e)
                else -> state.setUnknownError()
            }
    }

    fun claimPlace(placeId: Long): LiveData<VMResourceState<Unit>> {
        val liveState = MutableLiveData<VMResourceState<Unit>>()
        claimPlaceInteractor.execute(placeId) {
            onComplete {
                handleActionSuccess(liveState)
            }
            onError {
                handleActionError(it, liveState)
            }
        }
        return liveState.toSingleNonNullValueEvent()
    }

    /**
     * Throws a RuntimeException when the local source holds no UserInfo, so checkPhone fails
     * rather than reporting NO_PHONE.
     */
    val userInfo: UserInfo
        get() {
            return userLocal.userInfo ?: throw RuntimeException()
        }

    override fun onCleared() {
        getPlaceStatusInteractor.unsubscribe()
        sendVerificationInteractor.unsubscribe()
        claimPlaceInteractor.unsubscribe()
        fetchUserInfoInteractor.unsubscribe()
    }

    fun refreshStatus(placeId: Long) {
        Timber.d("refreshStatus")
        getPlaceStatusInteractor.execute(placeId) {
            onComplete {
                // Keeps the rest of the current state and replaces only the result, unlike
                // setStatus, which builds a new state from scratch.
                setState(currentState.setResult(it))
            }
            onError {
                handleStateError(it)
            }
        }
    }

    fun sendVerificationEmail(): LiveData<VMResourceState<Unit>> {
        val liveState = MutableLiveData<VMResourceState<Unit>>()
        sendVerificationInteractor.execute(Unit) {
            onComplete {
                handleActionSuccess(liveState)
            }
            onError {
                handleActionError(it, liveState)
            }
        }
        return liveState.toSingleNonNullValueEvent()
    }

    fun setStatus(status: PlaceStatus) {
        Timber.d("setStatus")
        setState(VMResourceState(status))
    }

    fun validateUser(): LiveData<VMResourceState<UserValidationResult>> {
        Timber.d("validateUser, refreshing user info")
        val liveState = MutableLiveData<VMResourceState<UserValidationResult>>()
        fetchUserInfoInteractor.execute(Unit) {
            onComplete {
                // Verification is checked before the phone. An unverified user gets NOT_VERIFIED
                // even with no phone number, while a verified user with a null phone number gets
                // NO_PHONE.
                if (it.isVerified) {
                    checkPhone(liveState)
                } else {
                    Timber.d("validateUser, user is not verified")
                    liveState.value = VMResourceState(UserValidationResult.NOT_VERIFIED)
                }
            }
            onError {
                handleValidationError(liveState, it)
            }
        }
        return liveState.toSingleNonNullValueEvent()
    }

    /**
     * The outcome of validateUser. On success, exactly one of these values is emitted.
     */
    enum class UserValidationResult {
        VALID,
        NOT_VERIFIED,
        NO_PHONE
    }
}
