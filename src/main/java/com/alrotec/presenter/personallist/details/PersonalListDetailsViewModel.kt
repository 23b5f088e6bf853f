/*
 * Backs a personal list's detail screen by loading the list, deleting it and fetching share text,
 * each through its own interactor. Every action sets the shared progress flag to true before
 * calling its interactor, and sets it back to false in both the completion and error callbacks. A
 * loaded list goes into the inherited resource state. The delete outcome is published as a Boolean
 * and the share result as a String.
 */
package com.alrotec.presenter.personallist.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.personalist.interactor.DeletePersonalListInput
import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.PersonalListDetailsInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper

class PersonalListDetailsViewModel(
    private val personalListDetailsInteractor: PersonalListDetailsInteractor,
    private val deletePersonalListInteractor: DeletePersonalListInteractor,
    private val sharePersonalListInteractor: SharePersonalListInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<PersonalList>(connectionHelper) {

    /**
     * A single flag serves all three actions, so observers cannot tell which request is showing
     * progress.
     */
    private val _progressVisibilityLiveData = MutableLiveData<Boolean>()
    val progressVisibilityLiveData: LiveData<Boolean> get() = _progressVisibilityLiveData

    private val _deleteSuccessLiveData = MutableLiveData<Boolean>()
    val deleteSuccessLiveData: LiveData<Boolean> get() = _deleteSuccessLiveData

    private val _shareListLiveData = MutableLiveData<String>()
    val shareListLiveData: LiveData<String> get() = _shareListLiveData

    fun fetchData(personalListId: Long) {
        _progressVisibilityLiveData.value = true
        personalListDetailsInteractor.execute(personalListId) {
            // The fetched list is merged into the inherited state through setResult, and setState
            // then publishes it.
            onComplete {
                _progressVisibilityLiveData.value = false
                setState(currentState.setResult(it))
            }
            // On error only progress is hidden, so the state keeps whatever result it held before.
            onError {
                _progressVisibilityLiveData.value = false
            }
        }
    }

    fun onRemoveListSelected(personalListId: Long) {
        _progressVisibilityLiveData.value = true
        deletePersonalListInteractor.execute(DeletePersonalListInput(personalListId)) {
            onComplete {
                _progressVisibilityLiveData.value = false
                _deleteSuccessLiveData.value = true
            }
            // Failure is published as false rather than skipped, so observers learn the outcome of
            // every delete request.
            onError {
                _progressVisibilityLiveData.value = false
                _deleteSuccessLiveData.value = false
            }
        }
    }

    fun onShareListClicked(personalList: PersonalList) {
        _progressVisibilityLiveData.value = true
        // Only the list's id reaches the interactor; the rest of the passed PersonalList is
        // unused.
        sharePersonalListInteractor.execute(personalList.id) {
            onComplete {
                _progressVisibilityLiveData.value = false
                _shareListLiveData.value = it
            }
            // No value is posted on failure, so share observers see nothing for a failed request.
            onError {
                _progressVisibilityLiveData.value = false
            }
        }
    }
}
