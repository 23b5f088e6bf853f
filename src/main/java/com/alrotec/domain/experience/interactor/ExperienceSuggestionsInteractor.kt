/*
 * Fetches autocomplete suggestions for experiences. executeOnContext passes the params straight to
 * the remote source and returns its list unchanged, as a suspend call of the CoroutineInteractor
 * base built from the ContextProvider.
 */
package com.alrotec.domain.experience.interactor

import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

/**
 * Interactor for getting autocomplete suggestions for an event
 */
class ExperienceSuggestionsInteractor(
    private val eventRemoteSource: ExperienceRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<EventAutocompleteParams, List<BaseSuggestion>>(contextProvider) {
    /**
     * The inferred return type comes from getSuggestions and must match the List<BaseSuggestion>
     * declared by the base class.
     */
    override suspend fun executeOnContext(params: EventAutocompleteParams) =
        eventRemoteSource.getSuggestions(params)
}
