/*
 * Fetches autocomplete results for event search by passing the params unchanged to the remote
 * source's autocomplete call and returning its result. Nothing here catches a failure from the
 * remote call.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class EventAutocompleteInteractor(
  private val eventRemoteSource: EventRemoteSource,
  contextProvider: ContextProvider,
) : CoroutineInteractor<EventAutocompleteParams, AutocompleteResult>(contextProvider) {

  override suspend fun executeOnContext(input: EventAutocompleteParams): AutocompleteResult {
    return eventRemoteSource.autocomplete(input)
  }
}
