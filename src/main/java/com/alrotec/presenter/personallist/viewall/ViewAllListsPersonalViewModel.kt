/*
 * Loads the personal lists for display, and collects which lists an item should be added to before
 * saving all of those choices in one request. fetchData drives three mutually exclusive visibility
 * flags (progress, empty state, main container). It also pushes a non-empty result into the state
 * inherited from ResourceViewModel. onListSelected builds up a pending list of add-request bodies,
 * and onSaveClicked submits that list through the add-items interactor with its own progress flag
 * and a success event. Both interactors are unsubscribed when the ViewModel is cleared.
 */
package com.alrotec.presenter.personallist.viewall

import timber.log.Timber
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInput
import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.SingleValueLiveEvent
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.remote.personallist.model.AddItemToListBody

class ViewAllListsPersonalViewModel(
    private val interactor: GetPersonalListInteractor,
    private val addItemsToListInteractor: AddItemToPersonalListInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<List<PersonalList>>(connectionHelper) {

    private val _progressVisibilityLiveData = MutableLiveData<Boolean>()
    val progressVisibilityLiveData: LiveData<Boolean> = _progressVisibilityLiveData
    private val _emptyStateVisibilityLiveData = MutableLiveData<Boolean>()
    val emptyStateVisibilityLiveData: LiveData<Boolean> = _emptyStateVisibilityLiveData
    private val _mainContainerVisibilityLiveData = MutableLiveData<Boolean>()
    val mainContainerVisibilityLiveData: LiveData<Boolean> = _mainContainerVisibilityLiveData

    private val _saveProgressVisibilityLiveData = MutableLiveData<Boolean>()
    val saveProgressVisibilityLiveData: LiveData<Boolean> = _saveProgressVisibilityLiveData
    private val _saveSuccessLiveData = SingleValueLiveEvent<Boolean>()
    val saveSuccessLiveData: LiveData<Boolean> = _saveSuccessLiveData

    /**
     * Pending add requests, held at most once per list id because onListSelected toggles by
     * listId. The list is cleared only after a successful save, so a failed save keeps the
     * selection for another attempt.
     */
    private val itemsToAdd = arrayListOf<AddItemToListBody>()

    /**
     * Each of these three helpers sets exactly one of the progress, empty-state and main-container
     * flags to true, so only one section is visible at a time.
     */
    private fun showEmptyState() {
        _progressVisibilityLiveData.value = false
        _emptyStateVisibilityLiveData.value = true
        _mainContainerVisibilityLiveData.value = false
    }

    private fun showList() {
        _progressVisibilityLiveData.value = false
        _emptyStateVisibilityLiveData.value = false
        _mainContainerVisibilityLiveData.value = true
    }

    private fun showProgress() {
        _progressVisibilityLiveData.value = true
        _emptyStateVisibilityLiveData.value = false
        _mainContainerVisibilityLiveData.value = false
    }

    fun fetchData() {
        showProgress()
        setState(currentState.setLoading())
        interactor.execute(Unit) {
            onComplete {
                // An empty result only switches to the empty state. setResult is called only for a
                // non-empty list.
                if (it.isEmpty()) {
                    showEmptyState()
                } else {
                    showList()
                    setState(currentState.setResult(it))
                }
            }
            onError {
                showEmptyState()
                handleStateError(it)
            }
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        interactor.unsubscribe()
        addItemsToListInteractor.unsubscribe()
    }

    // Toggles the list: adds the item if the list isn't selected yet, otherwise deselects it
    @SuppressLint("NewApi")
    fun onListSelected(personalListId: Long, itemId: Long, productType: PersonalListType) {
        // Example: selecting list 5 adds one body with listId 5. Selecting list 5 again removes
        // it, whatever item id or type is passed the second time.
        if (itemsToAdd.none { it.listId == personalListId }) {
            itemsToAdd.add(AddItemToListBody(personalListId, productType.value, itemId))
        } else {
            itemsToAdd.removeIf { it.listId == personalListId }
        }
    }

    fun onSaveClicked() {
        _saveProgressVisibilityLiveData.value = true
        // Sends every pending entry in one request, including when no list is selected.
        addItemsToListInteractor.execute(AddItemToPersonalListInput(itemsToAdd)) {
            onComplete {
                _saveProgressVisibilityLiveData.value = false
                _saveSuccessLiveData.setValue(true)
                itemsToAdd.clear()
            }
            // A failed save only logs the error and hides the save progress, so no success event
            // is emitted and itemsToAdd is left unchanged.
            onError {
                Timber.e(it)
                _saveProgressVisibilityLiveData.value = false
            }
        }
    }

}
