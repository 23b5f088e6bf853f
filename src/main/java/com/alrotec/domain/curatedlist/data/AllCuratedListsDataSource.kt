/*
 * Loads curated lists by item offset for a positional paging source. Each range request goes
 * through loadPageWithCache with the start position as the key, and the shared PagesInMemoryCache
 * is passed with it. The lambda supplies the remote call for the same offset and size. The nested
 * Factory holds the remote source, cache and params, and it builds each new data source with the
 * controller from DataSourceFactory. Every instance it makes after an invalidation therefore uses
 * the same cache and params.
 */
package com.alrotec.domain.curatedlist.data

import timber.log.Timber
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.GetAllCuratedListsParams
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class AllCuratedListsDataSource(
    private val remoteSource: CuratedListRemoteSource,
    private val cache: PagesInMemoryCache<CuratedList>,
    dataController: DataSourceController,
    private val params: GetAllCuratedListsParams
) : PositionalDataSource<CuratedList>(dataController) {
    /**
     * position is the offset of the first item, not a page number. The same value is both the
     * cache key and the remote offset.
     */
    override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<CuratedList> {
        Timber.d("loadPage")
        return loadPageWithCache(position, cache) {
            remoteSource.getAllCuratedLists(position, pageSize)
        }.run {
            if (params.locationHolder.item != null) {
                copy(list = list)
            } else {
                this
            }
        }
    }

    /**
     * The cache is exposed as an override, so the base factory can reach the same cache instance
     * that each created data source uses.
     */
    class Factory(
        private val remoteSource: CuratedListRemoteSource,
        override val cache: PagesInMemoryCache<CuratedList>,
        retryExecutor: Executor,
        private val params: GetAllCuratedListsParams
    ) : DataSourceFactory<CuratedList, AllCuratedListsDataSource>(retryExecutor) {
        override fun createDataSourceInstance(): AllCuratedListsDataSource {
            return AllCuratedListsDataSource(remoteSource, cache, dataSourceController, params)
        }
    }
}
