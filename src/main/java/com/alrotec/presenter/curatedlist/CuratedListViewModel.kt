/*
 * Loads a curated list through the interactor and publishes it as resource state.
 * Unavailable-content errors clear the availability flag and set a custom error, while other
 * errors go to the base class handling. A successful fetch does not reset the flag, so callers
 * restore it with setAvailable.
 */
package com.alrotec.presenter.curatedlist

import timber.log.Timber
import com.alrotec.domain.curatedlist.interactor.GetCuratedListInteractor
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class CuratedListViewModel(
    connectionHelper: ConnectionHelper,
    private val getCuratedListInteractor: GetCuratedListInteractor
) : ResourceViewModel<CuratedList>(connectionHelper) {
    private var isAvailable = true

    private fun handleFetchError(error: Throwable) {
        Timber.e(error)
        // The flag is cleared before setState, so it is already false when the error state is set.
        if (error is UnavailableContentException) {
            isAvailable = false
            setState(currentState.setCustomError(error))
        } else {
            handleStateError(error)
        }
    }

    fun fetch(fetchId: FetchId) {
        Timber.d("fetch")

        getCuratedListInteractor.execute(fetchId) {
            onComplete { curatedList -> setState(VMResourceState(curatedList)) }
            onError { error -> handleFetchError(error) }
        }
    }

    /**
     * This is null when resState holds no value or no result yet.
     */
    fun get() = resState.value?.result

    fun isAvailable() = isAvailable

    override fun onCleared() {
        super.onCleared()
        getCuratedListInteractor.unsubscribe()
    }

    fun setAvailable(isAvailable: Boolean) {
        this.isAvailable = isAvailable
    }
}
