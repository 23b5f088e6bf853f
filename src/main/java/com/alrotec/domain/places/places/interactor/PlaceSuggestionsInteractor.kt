/*
 * Suggestion use case: it takes the same request type as autocomplete but asks the remote source
 * for a suggestion list, forwarding the request unchanged through the coroutine interactor base.
 */
package com.alrotec.domain.places.places.interactor

import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest
import com.alrotec.domain.places.places.source.PlaceRemoteSource

class PlaceSuggestionsInteractor(
    private val placeRemoteSource: PlaceRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<AutocompletePlacesRequest, List<BaseSuggestion>>(contextProvider) {

    /**
     * The remote list is returned unchanged, with no sorting or trimming here.
     */
    override suspend fun executeOnContext(request: AutocompletePlacesRequest): List<BaseSuggestion> = placeRemoteSource.getSuggestions(request)

}
