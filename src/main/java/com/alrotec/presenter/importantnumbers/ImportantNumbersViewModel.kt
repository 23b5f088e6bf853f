/*
 * Turns each fetch into VMResourceState updates through ResourceViewModel: loading first, then
 * either the result merged into currentState or handleStateError on failure. onCleared
 * unsubscribes the interactor when the view model is cleared.
 */
package com.alrotec.presenter.importantnumbers

import timber.log.Timber
import com.alrotec.domain.importantnumbers.interactor.ImportantNumbersInteractor
import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper

class ImportantNumbersViewModel(
    connectionHelper: ConnectionHelper,
    private val interactor: ImportantNumbersInteractor
) : ResourceViewModel<List<ImportantNumber>>(connectionHelper) {

    fun fetch() {
        Timber.d("fetch")
        // Loading is set before execute, so observers see it before any result or error.
        setState(currentState.setLoading())
        interactor.execute(Unit) {
            // The result is applied to the state current at completion time, not to the state
            // captured when the fetch began.
            onComplete { setState(currentState.setResult(it)) }
            onError { handleStateError(it) }
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        interactor.unsubscribe()
    }
}
