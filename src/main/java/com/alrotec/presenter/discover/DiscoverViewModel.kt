/*
 * Loads discovery items through the interactor and hands the resulting stream to the listing
 * machinery inherited from `ListingViewModel`, which alone uses the connection helper.
 */
package com.alrotec.presenter.discover

import com.alrotec.domain.discovery.interactor.GetDiscoveryInput
import com.alrotec.domain.discovery.interactor.GetDiscoveryListInteractor
import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class DiscoverViewModel(
    private val interactor: GetDiscoveryListInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<Discovery>(connectionHelper) {

    /**
     * The input is built in the order categoryId, seed, query, which is not this method's
     * parameter order.
     */
    fun fetch(seed: String, categoryId: Long?, query: String?) {
        submitListing(interactor.execute(GetDiscoveryInput(categoryId, seed, query)))
    }
}
