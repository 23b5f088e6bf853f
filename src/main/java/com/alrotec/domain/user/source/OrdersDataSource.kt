/*
 * Serves pages of Order objects for a page-keyed list, with an in-memory page cache in front of
 * the remote user source. Factory builds each OrdersDataSource instance with the same cache and
 * the base factory's dataSourceController. A data source recreated by the factory therefore keeps
 * access to pages cached by earlier instances.
 */
package com.alrotec.domain.user.source

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.profile.order.Order
import java.util.concurrent.Executor

class OrdersDataSource(
    private val remoteSource: UserRemoteSource,
    private val cache: PagesInMemoryCache<Order>,
    dataSourceController: DataSourceController
) : PageKeyedDataSource<Order>(dataSourceController) {

    /**
     * Passes the page index and the cache to loadPageWithCache, with a lambda that asks
     * remoteSource for that page index and size.
     */
    override fun loadPage(pageIndex: Int, pageSize: Int): Page<Order> {
        var pageFromRemote = loadPageWithCache(pageIndex, cache) {
            remoteSource.getOrders(pageIndex, pageSize)
        }
        pageFromRemote = pageFromRemote.copy(
            list = pageFromRemote.list
        )
        return pageFromRemote
    }

    class Factory(
        private val remoteSource: UserRemoteSource,
        override val cache: PagesInMemoryCache<Order>,
        retryExecutor: Executor
    ) : DataSourceFactory<Order, OrdersDataSource>(retryExecutor) {

        /**
         * Each call gives a new data source, but all of them share this factory's cache and
         * controller.
         */
        override fun createDataSourceInstance(): OrdersDataSource {
            return OrdersDataSource(remoteSource, cache, dataSourceController)
        }
    }
}
