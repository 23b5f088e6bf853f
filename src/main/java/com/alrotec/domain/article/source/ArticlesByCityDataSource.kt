/*
 * Loads pages of articles for one city from the remote source and reorders each page so the newest
 * start date comes first. The nested Factory holds the remote source, city id and retry executor,
 * and builds a fresh data source each time one is needed, passing it the controller that the
 * factory base class provides.
 */
package com.alrotec.domain.article.source

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import java.util.concurrent.Executor

class ArticlesByCityDataSource(
    private val remoteSource: AllArticlesRemoteSource,
    private val cityId: Long,
    dataSourceController: DataSourceController
) : PositionalDataSource<Article>(dataSourceController) {

    /**
     * The position and page size pass straight to the server along with the fixed city id. Only
     * the items within this page are re-sorted, so ordering across page boundaries stays as the
     * server returns it.
     */
    override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<Article> {
        val fromServer = remoteSource.getArticlesByCity(position, pageSize, cityId)
        return fromServer.copy(list = fromServer.list.sortedByDescending { it.startDate })
    }

    class Factory(
        private val remoteSource: AllArticlesRemoteSource,
        private val cityId: Long,
        retryExecutor: Executor
    ) : DataSourceFactory<Article, ArticlesByCityDataSource>(retryExecutor) {
        /**
         * Every instance shares this factory's controller and city id.
         */
        override fun createDataSourceInstance(): ArticlesByCityDataSource {
            return ArticlesByCityDataSource(remoteSource, cityId, dataSourceController)
        }
    }
}
