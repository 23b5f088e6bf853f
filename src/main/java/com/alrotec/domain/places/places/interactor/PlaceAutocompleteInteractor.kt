/*
 * Autocomplete use case: the coroutine interactor base receives the context provider, and each
 * request is forwarded unchanged to the remote place source, with no filtering or caching here.
 */
package com.alrotec.domain.places.places.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest
import com.alrotec.domain.places.places.model.AutocompleteResult
import com.alrotec.domain.places.places.source.PlaceRemoteSource

class PlaceAutocompleteInteractor(
    private val placeRemoteSource: PlaceRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<AutocompletePlacesRequest, AutocompleteResult>(contextProvider) {

    /**
     * The remote source's result is returned as is; nothing is added or reordered.
     */
    override suspend fun executeOnContext(request: AutocompletePlacesRequest): AutocompleteResult = placeRemoteSource.autocomplete(request)

}
