/*
 * Builds a paged listing of the articles for one city. execute passes the city id, the remote
 * source and the network executor to an ArticlesByCityDataSource.Factory. It then turns that
 * factory into a Listing in pages of ten.
 */
package com.alrotec.domain.article.interactor

import timber.log.Timber
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.domain.article.source.ArticlesByCityDataSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import java.util.concurrent.Executor

class GetArticlesByCityInteractor(
    private val remoteSource: AllArticlesRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Long, Listing<Article>> {

    /**
     * The Long parameter is the city id, and nothing checks it, so any value, zero or negative
     * included, is forwarded as is.
     */
    override fun execute(parameters: Long): Listing<Article> {
        Timber.d("execute")
        val dataSourceFactory = ArticlesByCityDataSource.Factory(
            remoteSource = remoteSource,
            cityId = parameters,
            retryExecutor = networkExecutor
        )
        return dataSourceFactory.toListing(EVENTS_PAGE_SIZE)
    }

    companion object {
        private const val EVENTS_PAGE_SIZE = 10
    }
}
