/*
 * Fetches event suggestions by passing the autocomplete params unchanged to the remote source's
 * getSuggestions call and returning that list. Nothing here filters or reorders the list, and no
 * failure is caught.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class EventSuggestionsInteractor(
  private val eventRemoteSource: EventRemoteSource,
  contextProvider: ContextProvider,
) : CoroutineInteractor<EventAutocompleteParams, List<BaseSuggestion>>(contextProvider) {

  override suspend fun executeOnContext(input: EventAutocompleteParams): List<BaseSuggestion> {
    return eventRemoteSource.getSuggestions(input)
  }
}
