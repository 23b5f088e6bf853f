/*
 * Builds a paged Listing of orders by passing the remote source, the caller's page cache and the
 * network executor to an OrdersDataSource factory, with a page size of 50.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.user.source.OrdersDataSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.profile.order.Order
import java.util.concurrent.Executor

class GetOrdersInteractor(
    private val remoteSource: UserRemoteSource,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<Order>, Listing<Order>> {

    companion object {
        /**
         * Page size passed to toListing for the orders listing.
         */
        private const val EVENTS_PAGE_SIZE = 50
    }

    override fun execute(input: PagesInMemoryCache<Order>): Listing<Order> {
        Timber.d("execute")
        // The page cache comes from the caller, so pages stored in it outlive this call.
        val dataSourceFactory = OrdersDataSource.Factory(remoteSource, input, networkExecutor)
        return dataSourceFactory.toListing(EVENTS_PAGE_SIZE)
    }
}
