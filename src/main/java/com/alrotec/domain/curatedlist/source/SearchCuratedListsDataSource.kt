/*
 * Serves curated-list search results page by page for a positional paging source, querying the
 * remote source with the search text and city id from params and routing each load through an
 * in-memory page cache. The nested factory builds new instances that share its params, remote
 * source and cache, plus the controller its base class supplies.
 */
package com.alrotec.domain.curatedlist.source

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.SearchCuratedListsParams
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class SearchCuratedListsDataSource(
    private val params: SearchCuratedListsParams,
    private val remoteSource: CuratedListRemoteSource,
    private val cache: PagesInMemoryCache<CuratedList>,
    dataSourceController: DataSourceController
) : PositionalDataSource<CuratedList>(dataSourceController) {

    override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<CuratedList> {
        val page = loadPageWithCache(position, cache) {
            // The lambda passes the position and page size through unchanged, so loadPageWithCache
            // controls whether and when the remote search runs.
            remoteSource.search(position, pageSize, params.text, params.cityId)
        }
        return page.copy(list = page.list)
    }

    class Factory(
        private val params: SearchCuratedListsParams,
        private val remoteSource: CuratedListRemoteSource,
        override val cache: PagesInMemoryCache<CuratedList>,
        retryExecutor: Executor
    ) : DataSourceFactory<CuratedList, SearchCuratedListsDataSource>(retryExecutor) {

        /**
         * Each call returns a fresh data source, yet all of them hold this factory's single cache
         * object.
         */
        override fun createDataSourceInstance(): SearchCuratedListsDataSource {
            return SearchCuratedListsDataSource(
                params,
                remoteSource,
                cache,
                dataSourceController
            )
        }
    }
}
