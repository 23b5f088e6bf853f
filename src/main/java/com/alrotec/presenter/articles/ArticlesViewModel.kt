/*
 * Loads the article list, either every article or only one city's. In both cases it clears this
 * view model's own page cache and hands the interactor's result to submitListing from
 * ListingViewModel.
 */
package com.alrotec.presenter.articles

import timber.log.Timber
import com.alrotec.domain.article.interactor.GetAllArticlesInteractor
import com.alrotec.domain.article.interactor.GetArticlesByCityInteractor
import com.alrotec.domain.article.model.Article
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel


class ArticlesViewModel(
    private val articlesInteractor: GetAllArticlesInteractor,
    private val articlesByCityInteractor: GetArticlesByCityInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<Article>(connectionHelper) {
    private val cache = PagesInMemoryCache<Article>()

    fun fetchArticles() {
        Timber.d("fetchArticles")
        // Clearing first means a new listing starts from empty pages and does not mix in pages
        // from an earlier fetch.
        cache.clear()
        submitListing(articlesInteractor.execute(cache))
    }

    fun fetchArticles(cityId: Long) {
        Timber.d("fetchArticlesByCity")
        // The cache is cleared here too, but the city interactor is not given the cache; only the
        // all-articles interactor is.
        cache.clear()
        submitListing(articlesByCityInteractor.execute(cityId))
    }
}
