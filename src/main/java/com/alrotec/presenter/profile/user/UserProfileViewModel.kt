/*
 * Backs a user profile screen with observable state: the profile load state, the user's personal
 * lists, a progress flag and a shared-list string. Profile loading runs in two stages: the cached
 * lookup first, then the server fetch in startUpdate, and each result or error replaces the
 * profile state. Deleting or sharing a list shows the progress flag for the length of the
 * interactor call. A share result stays in shareListLiveData until onListShared clears it, and
 * onCleared unsubscribes all five interactors.
 */
package com.alrotec.presenter.profile.user

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.general.actions.UserLoggedOutException
import com.alrotec.domain.personalist.interactor.DeletePersonalListInput
import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.domain.user.model.ProfileInfo
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class UserProfileViewModel(
    private val cachedInteractor: CachedProfileInfoInteractor,
    private val fetchInteractor: FetchProfileInfoInteractor,
    private val personalListIteractor: GetPersonalListInteractor,
    private val deletePersonalListInteractor: DeletePersonalListInteractor,
    private val sharePersonalListInteractor: SharePersonalListInteractor,
    private val connectionHelper: ConnectionHelper
) : ViewModel() {

    private val mutableState: MutableLiveData<VMResourceState<ProfileInfo>> = MutableLiveData()
    private val _personalListsStateLivedata: MutableLiveData<List<PersonalList>> = MutableLiveData()
    val personalListsStateLivedata: LiveData<List<PersonalList>> = _personalListsStateLivedata
    private val _progressVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressVisibilityLiveData: LiveData<Boolean> = _progressVisibilityLiveData
    private val _shareListLiveData: MutableLiveData<String> = MutableLiveData()
    val shareListLiveData: LiveData<String> = _shareListLiveData

    /**
     * Falls back to a fresh VMResourceState when nothing has been posted yet, so the error setters
     * never start from null.
     */
    private val currentState: VMResourceState<ProfileInfo>
        get() = mutableState.value ?: VMResourceState()

    /**
     * Because both branches call startUpdate, each call runs one server fetch whatever the cache
     * outcome.
     */
    fun fetchCachedInfo() {
        Timber.d("fetchCachedInfo")
        cachedInteractor.execute(Unit) {
            onComplete {
                mutableState.value = VMResourceState(it)
                // Refresh from the server once the cached profile is shown
                startUpdate()
            }
            onError {
                Timber.e(it)
                // A cache failure posts the error state and still starts the server refresh.
                mutableState.value = currentState.setUnknownError()
                startUpdate()
            }
        }
    }

    private fun startUpdate() {
        Timber.d("startUpdate")
        fetchInteractor.execute(Unit) {
            onComplete { mutableState.value = VMResourceState(it) }
            onError {
                Timber.e(it)
                // Connection problems are checked first, so they take precedence over the
                // logged-out check. Only UserLoggedOutException is passed on as a custom error,
                // and every other failure becomes an unknown error.
                mutableState.value = if (connectionHelper.isConnectionProblem(it)) {
                    currentState.setConnectionError()
                } else {
                    if (it is UserLoggedOutException) {
                        currentState.setCustomError(it)
                    } else {
                        currentState.setUnknownError()
                    }
                }
            }
        }
    }

    fun fetchPersonalList() {
        personalListIteractor.execute(Unit) {
            onComplete {
                _personalListsStateLivedata.value = it
            }
            onError {
                // On failure the lists are replaced with an empty list, so observers see no lists
                // rather than the previous ones.
                _personalListsStateLivedata.value = arrayListOf()
            }
        }
    }

    /**
     * Returns the mutable holder itself, so unlike the other exposed fields, callers can also post
     * to it.
     */
    val viewState: MutableLiveData<VMResourceState<ProfileInfo>>
        get() = mutableState

    override fun onCleared() {
        Timber.d("onCleared")
        cachedInteractor.unsubscribe()
        fetchInteractor.unsubscribe()
        personalListIteractor.unsubscribe()
        deletePersonalListInteractor.unsubscribe()
        sharePersonalListInteractor.unsubscribe()
    }

    fun onRemoveListClicked(personalList: PersonalList) {
        _progressVisibilityLiveData.value = true
        // Both outcomes hide the progress flag and reload the lists, so the shown lists come from
        // a fresh fetch either way. The delete error itself is not reported.
        deletePersonalListInteractor.execute(DeletePersonalListInput(personalList.id)) {
            onComplete {
                _progressVisibilityLiveData.value = false
                fetchPersonalList()
            }
            onError {
                _progressVisibilityLiveData.value = false
                fetchPersonalList()
            }
        }
    }

    fun onShareListClicked(personalList: PersonalList) {
        _progressVisibilityLiveData.value = true
        // On error only the progress flag is reset, and shareListLiveData keeps its previous
        // value.
        sharePersonalListInteractor.execute(personalList.id) {
            onComplete {
                _progressVisibilityLiveData.value = false
                _shareListLiveData.value = it
            }
            onError {
                _progressVisibilityLiveData.value = false
            }
        }
    }

    /**
     * Clears the consumed share value so that a later observer does not receive the same string
     * again.
     */
    fun onListShared() {
        _shareListLiveData.value = null
    }
}
