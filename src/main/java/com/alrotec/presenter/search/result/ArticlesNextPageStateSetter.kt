/*
 * When invoked, converts a listing view state to a next-page state and applies it to the articles
 * adapter.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.articles.adapter.ArticlesListAdapter
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState
import kotlin.jvm.functions.Function0

internal class ArticlesNextPageStateSetter(
    private val adapter: ArticlesListAdapter,
    private val state: ListingViewState<Article>
) : Function0<Unit> {

    override fun invoke() {
        // Converts the state held since construction, not any state passed in later, so a new
        // setter is needed for each new listing state.
        adapter.setNextPageState(state.toNextPageState())
    }
}
