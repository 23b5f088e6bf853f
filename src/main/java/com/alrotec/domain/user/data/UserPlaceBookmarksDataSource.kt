/*
 * Pages the user's bookmarked places through a page-keyed data source, getting each page from
 * loadPageWithCache with a shared in-memory cache and a lambda that asks the remote source for
 * that page and size. The nested Factory builds a new data source per request from the same remote
 * source and cache, plus the controller inherited from DataSourceFactory.
 */
package com.alrotec.domain.user.data

import timber.log.Timber
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class UserPlaceBookmarksDataSource(
    private val remoteSource: UserBookmarksRemoteSource,
    private val cache: PagesInMemoryCache<Place>,
    dataController: DataSourceController
) : PageKeyedDataSource<Place>(dataController) {

    override fun loadPage(page: Int, pageSize: Int): Page<Place> {
        Timber.d("loadPage")
        return loadPageWithCache(page, cache) {
            // Unlike the event bookmarks source, places pass through as the remote source returns
            // them, and no isBookmarked flag is set here.
            remoteSource.getPlaceBookmarks(page, pageSize)
        }
    }

    class Factory(
        private val remoteSource: UserBookmarksRemoteSource,
        override val cache: PagesInMemoryCache<Place>,
        retryExecutor: Executor
    ) : DataSourceFactory<Place, UserPlaceBookmarksDataSource>(retryExecutor) {

        override fun createDataSourceInstance(): UserPlaceBookmarksDataSource =
            UserPlaceBookmarksDataSource(remoteSource, cache, dataSourceController)
    }
}
