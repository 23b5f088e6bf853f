/*
 * Runs event autocomplete queries through an interactor and publishes each result as view-model
 * resource state. A screen calls autocomplete for each query and resetState to clear it. The
 * interactor subscription is dropped when the view model is cleared.
 */
package com.alrotec.presenter.event.autocomplete

import com.alrotec.domain.event.interactor.EventAutocompleteInteractor
import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class EventAutocompleteViewModel(
    private val autocompleteInteractor: EventAutocompleteInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<AutocompleteResult>(connectionHelper) {

    fun autocomplete(text: String, isTagSearch: Boolean) {
        autocompleteInteractor.execute(EventAutocompleteParams(text, isTagSearch)) {
            // Derives the new state from currentState via setResult instead of building a fresh
            // one, unlike resetState.
            onComplete { newResource -> setState(currentState.setResult(newResource)) }
            onError(::handleStateError)
        }
    }

    override fun onCleared() {
        super.onCleared()
        autocompleteInteractor.unsubscribe()
    }

    fun resetState() {
        setState(VMResourceState())
    }
}
