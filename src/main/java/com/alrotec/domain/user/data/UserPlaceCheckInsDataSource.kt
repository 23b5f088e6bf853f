/*
 * Pages check-ins through a page-keyed data source, getting each page from loadPageWithCache with
 * a shared in-memory cache and a lambda that calls the remote source. The nested Factory creates a
 * new instance per request, reusing one cache and handing over the controller it inherits.
 */
package com.alrotec.domain.user.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class UserPlaceCheckInsDataSource(
    private val remoteSource: PlaceCheckInsRemoteSource,
    private val cache: PagesInMemoryCache<CheckIn>,
    dataController: DataSourceController
) : PageKeyedDataSource<CheckIn>(dataController) {

    /**
     * Page and pageSize pass straight to getCheckIns; nothing here narrows the results to a user
     * or place, so the remote source decides which check-ins come back.
     */
    override fun loadPage(page: Int, pageSize: Int): Page<CheckIn> = loadPageWithCache(page, cache) {
        remoteSource.getCheckIns(page, pageSize)
    }

    class Factory(
        private val remoteSource: PlaceCheckInsRemoteSource,
        override val cache: PagesInMemoryCache<CheckIn>,
        retryExecutor: Executor
    ) : DataSourceFactory<CheckIn, UserPlaceCheckInsDataSource>(retryExecutor) {

        override fun createDataSourceInstance(): UserPlaceCheckInsDataSource =
            UserPlaceCheckInsDataSource(remoteSource, cache, dataSourceController)
    }
}
