/*
 * Asks the curated list remote source for autocomplete suggestions. It passes the given params
 * through unchanged and returns the remote list as is. The context provider is only handed on to
 * the CoroutineInteractor base.
 */
package com.alrotec.domain.curatedlist.interactor

import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class CuratedListSuggestionsInteractor(
    private val eventRemoteSource: CuratedListRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<EventAutocompleteParams, List<BaseSuggestion>>(contextProvider) {

    override suspend fun executeOnContext(params: EventAutocompleteParams): List<BaseSuggestion> {
        return eventRemoteSource.getSuggestions(params)
    }
}
