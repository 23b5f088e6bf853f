/*
 * Builds a paged listing of all articles. execute wraps the remote source, the caller's page cache
 * and the network executor in an ArticlesDataSource.Factory. It then turns that factory into a
 * Listing with pages of ten items.
 */
package com.alrotec.domain.article.interactor

import timber.log.Timber
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.domain.article.source.ArticlesDataSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetAllArticlesInteractor(
    private val remoteSource: AllArticlesRemoteSource,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<Article>, Listing<Article>> {

    override fun execute(input: PagesInMemoryCache<Article>): Listing<Article> {
        Timber.d("execute")
        // The cache is the caller's own object and is passed through as is, so the caller decides
        // how long it lives; the network executor becomes the retry executor.
        val dataSourceFactory = ArticlesDataSource.Factory(
            remoteSource = remoteSource,
            cache = input,
            retryExecutor = networkExecutor
        )
        return dataSourceFactory.toListing(EVENTS_PAGE_SIZE)
    }

    companion object {
        /**
         * Page size handed to toListing, so each page of this listing holds ten articles.
         */
        private const val EVENTS_PAGE_SIZE = 10
    }
}
