/*
 * Keeps a SettingsViewState in LiveData for the settings screen and runs the profile, sign-out and
 * account-deletion interactors. Each action first sets state, then passes callbacks to an
 * interactor. Those callbacks build the next state from currentState, so values set in between
 * carry over.
 */
package com.alrotec.presenter.settings.entry

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.auth.interactor.LogOutInteractor
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.DeleteAccountInteractor

class SettingsViewModel(
    private val signOutInteractor: LogOutInteractor,
    private val cachedProfileInfoInteractor: CachedProfileInfoInteractor,
    private val deleteAccountInteractor: DeleteAccountInteractor,
) : ViewModel() {
    private val mutableState: MutableLiveData<SettingsViewState> = MutableLiveData()
    val viewState: MutableLiveData<SettingsViewState>
        get() = mutableState
    /**
     * Falls back to a default state before the first value exists, so copy never runs on null.
     */
    private val currentState: SettingsViewState
        get() = mutableState.value ?: SettingsViewState()

    fun fetchCachedInfo() {
        Timber.d("fetchCachedInfo")
        cachedProfileInfoInteractor.execute(Unit) {
            onComplete {
                mutableState.value = currentState.copy(userInfo = it.userInfo)
            }
            onError {
                // Keeps userInfo and the other flags and only raises unknownError.
                mutableState.value = currentState.copy(unknownError = true)
            }
        }
    }

    fun signOut() {
        Timber.d("signOut")
        // Replaces the whole state instead of copying it, keeping only userInfo, so earlier
        // loggedOut or unknownError flags are cleared while progress shows.
        mutableState.value = SettingsViewState(
            userInfo = currentState.userInfo,
            progress = true
        )
        signOutInteractor.execute(Unit) {
            onComplete {
                Timber.i(">> SignOut Complete!!!")
                // postValue can be called from any thread, but observers see the value only after
                // a later main-thread pass.
                mutableState.postValue(currentState.copy(progress = false, loggedOut = true))
            }
            onError {
                Timber.i(">> SignOut Failed!!!")
                mutableState.value = currentState.copy(progress = false, unknownError = true)
            }
        }
    }

    fun deleteAccount(callback: (isSuccessful: Boolean) -> Unit) {
        Timber.d("deleteMyAccount")
        mutableState.value = SettingsViewState(userInfo = currentState.userInfo, progress = true)
        deleteAccountInteractor.execute(Unit) {
            onComplete {
                // Drops progress and any flags, then hands the interactor's Boolean to the caller.
                // The callback never runs on error.
                mutableState.value = SettingsViewState(userInfo = currentState.userInfo)
                callback(it)
            }
            onError {
                mutableState.value = currentState.copy(progress = false, unknownError = true)
            }
        }
    }
}
