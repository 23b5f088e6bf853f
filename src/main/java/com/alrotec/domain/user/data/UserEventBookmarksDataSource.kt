/*
 * Pages the user's bookmarked events through a page-keyed data source, getting each page from
 * loadPageWithCache with a shared in-memory cache and a lambda that calls the remote source. The
 * nested Factory keeps the remote source and cache and builds a new data source on each request,
 * passing the controller it inherits from DataSourceFactory, so every instance shares one cache.
 */
package com.alrotec.domain.user.data

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class UserEventBookmarksDataSource(
    private val remoteSource: UserBookmarksRemoteSource,
    private val cache: PagesInMemoryCache<Event>,
    dataController: DataSourceController
) : PageKeyedDataSource<Event>(dataController) {

    override fun loadPage(page: Int, pageSize: Int): Page<Event> {
        Timber.d("loadPage")
        return loadPageWithCache(page, cache) {
            val eventsPage = remoteSource.getEventBookmarks(page, pageSize)
            // Each event is copied with isBookmarked = true before the page goes back, so items in
            // this list always show as bookmarked whatever the server sent.
            eventsPage.copy(list = eventsPage.list.map { it.copy(isBookmarked = true) })
        }
    }

    class Factory(
        private val remoteSource: UserBookmarksRemoteSource,
        override val cache: PagesInMemoryCache<Event>,
        retryExecutor: Executor
    ) : DataSourceFactory<Event, UserEventBookmarksDataSource>(retryExecutor) {

        override fun createDataSourceInstance(): UserEventBookmarksDataSource =
            UserEventBookmarksDataSource(remoteSource, cache, dataSourceController)
    }
}
