/*
 * Serves search results as positional pages: each request for a start position and limit goes to
 * the remote source's search together with the tag, text and city filters. The private constructor
 * means instances come only from Factory, which holds the filters and gives every source it
 * creates the factory's dataSourceController.
 */
package com.alrotec.domain.article.data

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import java.util.concurrent.Executor

class SearchArticleDataSource private constructor(
    private val tagId: Long?,
    private val text: String?,
    private val cityId: Long?,
    private val remoteSource: ArticleRemoteSource,
    controller: DataSourceController
) : PositionalDataSource<Article>(controller) {

    override fun loadRangeAtPosition(start: Int, limit: Int): Page<Article> {
        // Any of the filters may be null; each is passed through unchanged.
        return remoteSource.search(start, limit, tagId, text, cityId)
    }

    class Factory(
        private val tagId: Long?,
        private val text: String?,
        private val cityId: Long?,
        private val remoteSource: ArticleRemoteSource,
        retryExecutor: Executor
    ) : DataSourceFactory<Article, SearchArticleDataSource>(retryExecutor) {

        override fun createDataSourceInstance(): SearchArticleDataSource {
            return SearchArticleDataSource(tagId, text, cityId, remoteSource, dataSourceController)
        }
    }
}
