/*
 * Serves pages of all articles through a positional data source, with a shared in-memory page
 * cache in front of the remote source. Each range request goes first to loadPageWithCache, keyed
 * by position. The lambda that calls the server is passed to it so the server is asked only for
 * what the cache does not supply. The Factory keeps one cache and hands that same cache to every
 * data source it builds.
 */
package com.alrotec.domain.article.source

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class ArticlesDataSource(
    private val remoteSource: AllArticlesRemoteSource,
    private val cache: PagesInMemoryCache<Article>,
    dataSourceController: DataSourceController
) : PositionalDataSource<Article>(dataSourceController) {

    override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<Article> {
        // The lambda captures pageSize, while the cache lookup is keyed on position alone.
        val fromServer: Page<Article> = loadPageWithCache(position, cache) {
            remoteSource.getArticles(position, pageSize)
        }
        // The copy keeps the server's order and returns a new Page instance.
        return fromServer.copy(list = fromServer.list)
    }

    class Factory(
        private val remoteSource: AllArticlesRemoteSource,
        override val cache: PagesInMemoryCache<Article>,
        retryExecutor: Executor
    ) : DataSourceFactory<Article, ArticlesDataSource>(retryExecutor) {
        override fun createDataSourceInstance(): ArticlesDataSource {
            return ArticlesDataSource(remoteSource, cache, dataSourceController)
        }
    }
}
