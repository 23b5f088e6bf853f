/*
 * Loads orders as a paged listing: each fetch empties the view model's single page cache, hands it
 * to the interactor and submits the interactor's result to the base listing.
 */
package com.alrotec.presenter.profile.user

import timber.log.Timber
import com.alrotec.domain.user.interactor.GetOrdersInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel
import com.alrotec.presenter.profile.order.Order

class OrdersViewModel(
    private val interactor: GetOrdersInteractor,
    connectionHelper: ConnectionHelper,
) : ListingViewModel<Order>(connectionHelper) {
    private val cache = PagesInMemoryCache<Order>()
    fun fetchOrders() {
        Timber.d("fetchArticles")
        // Cleared first, so the interactor gets an empty cache instead of pages kept from an
        // earlier fetch.
        cache.clear()
        submitListing(interactor.execute(cache))
    }
}
