/*
 * Fetches autocomplete suggestions for articles by handing the autocomplete parameters straight to
 * the article remote source, inside the executeOnContext hook of CoroutineInteractor, which is
 * built with the ContextProvider.
 */
package com.alrotec.domain.article.interactor

import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.event.model.EventAutocompleteParams
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class ArticlesSuggestionsInteractor(
    private val articleRemoteSource: ArticleRemoteSource,
    contextProvider: ContextProvider
) : CoroutineInteractor<EventAutocompleteParams, List<BaseSuggestion>>(contextProvider) {
    override suspend fun executeOnContext(parameters: EventAutocompleteParams): List<BaseSuggestion> {
        // No filtering or mapping is done, so whatever list the remote source returns, including
        // an empty one, goes back to the caller unchanged.
        return articleRemoteSource.getSuggestions(parameters)
    }
}
