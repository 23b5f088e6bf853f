/*
 * Drives a profile-editing screen by holding a LiveData view state that other code observes.
 * Cached profile info is loaded into that state, and an update request is built from the signed-in
 * user's id, the optional fields given and any picked image path. Each callback writes a copy of
 * the current state, so fields it does not touch are kept. When the ViewModel is cleared, both
 * interactors are unsubscribed and any file at the picked image path is deleted.
 */
package com.alrotec.presenter.settings.edit

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.general.actions.UserLoggedOutException
import com.alrotec.domain.user.exception.InvalidEmailException
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.domain.user.model.ProfileInfo
import com.alrotec.domain.user.model.UpdateUserRequest
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import java.io.File

class EditProfileViewModel(
    private val cachedUserInteractor: CachedProfileInfoInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val localUserStorage: UserInfoLocalSource,
    private val connectionHelper: ConnectionHelper,
) : ViewModel() {

    /**
     * Holds null until the first write, which is what isFetchingNeeded checks.
     */
    private val mutableState = MutableLiveData<EditProfileViewState>()
    /**
     * Set from outside and sent as imageFilePath with each update request.
     */
    var newImagePath: String? = null

    fun fetchProfileInfo() {
        Timber.d("fetchCachedInfo")
        cachedUserInteractor.execute(Unit) {
            onComplete { info: ProfileInfo ->
                mutableState.value = currentState.copy(
                    profileInfo = info
                )
            }
            onError { error: Throwable ->
                Timber.e(error)
                mutableState.value = currentState.copy(
                    unknownError = true
                )
            }
        }
    }

    /**
     * Falls back to a default state before the first write, so copy always has a base.
     */
    private val currentState: EditProfileViewState
        get() = mutableState.value ?: EditProfileViewState()

    val viewState: MutableLiveData<EditProfileViewState>
        get() = mutableState

    /**
     * True only while no state has been written, whether by a fetch or an update.
     */
    val isFetchingNeeded: Boolean
        get() = mutableState.value == null

    override fun onCleared() {
        Timber.d("onCleared")
        updateUserInteractor.unsubscribe()
        cachedUserInteractor.unsubscribe()
        // Remove the picked image file that was never uploaded
        newImagePath?.let { File(it).delete() }
    }

    fun updateUser(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phoneNumber: PhoneNumberData? = null,
        isPrivate: Boolean? = null,
    ) {
        // Throws when no user is stored, so this may only be called while signed in.
        val userInfo = localUserStorage.getUserInfo()
            ?: throw RuntimeException("Calling update without signed user")
        val editRequest = UpdateUserRequest(
            userId = userInfo.id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phoneNumber,
            isPrivate = isPrivate,
            imageFilePath = newImagePath
        )
        Timber.d("updateUser, editRequest, $editRequest")
        // Built from scratch rather than copied, so earlier error and success flags are cleared
        // and only profileInfo carries over.
        mutableState.value = EditProfileViewState(profileInfo = currentState.profileInfo, progress = true)
        updateUserInteractor.execute(editRequest) {
            onComplete {
                Timber.d("onComplete")
                mutableState.value = currentState.copy(
                    progress = false,
                    successfulUpdate = true
                )
            }
            // Branch order decides the flag: a connection problem is checked first, so such an
            // error reports connectionError even if it is also an InvalidEmailException.
            onError { error ->
                mutableState.value = if (connectionHelper.isConnectionProblem(error)) {
                    currentState.copy(
                        progress = false,
                        connectionError = true
                    )
                } else if (error is InvalidEmailException) {
                    currentState.copy(
                        progress = false,
                        emailAlreadyExistError = true,
                        emailError = error
                    )
                } else if (error is UserLoggedOutException) {
                    currentState.copy(
                        progress = false,
                        loggedOutError = true
                    )
                } else {
                    currentState.copy(
                        progress = false,
                        unknownError = true
                    )
                }
            }
            // Only logs the error, leaving the state unchanged, with progress still true.
            onCancel { error ->
                Timber.e(error)
            }
        }
    }
}
