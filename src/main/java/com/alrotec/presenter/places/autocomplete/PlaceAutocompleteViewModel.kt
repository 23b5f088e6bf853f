/*
 * Runs place autocomplete searches and publishes the outcome through the state inherited from
 * ResourceViewModel. Each result is merged into the current state, errors go to handleStateError,
 * and resetState drops back to an empty state.
 */
package com.alrotec.presenter.places.autocomplete

import com.alrotec.domain.places.places.interactor.PlaceAutocompleteInteractor
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest
import com.alrotec.domain.places.places.model.AutocompleteResult
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.general.SearchLocationParam

class PlaceAutocompleteViewModel(
    private val interactor: PlaceAutocompleteInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<AutocompleteResult>(connectionHelper) {

    /**
     * This is read each time a request is built, so set it before calling autocomplete; null is
     * passed through unchanged.
     */
    var categoryId: Long? = null

    fun autocomplete(text: String, locParam: SearchLocationParam, shouldSort: Boolean) {
        val request = AutocompletePlacesRequest(
            locParam.location,
            categoryId,
            text,
            shouldSort,
        )
        interactor.execute(request) {
            onComplete { result -> setState(currentState.setResult(result)) }
            onError { throwable -> handleStateError(throwable) }
        }
    }

    fun resetState() {
        setState(VMResourceState())
    }
}
