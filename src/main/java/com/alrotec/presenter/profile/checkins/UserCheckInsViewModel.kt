/*
 * Supplies the paged check-in listing by handing the interactor's result for its page cache to
 * ListingViewModel. fetch clears that cache first, so each call starts from an empty cache.
 */
package com.alrotec.presenter.profile.checkins

import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.domain.user.interactor.GetUserPlaceCheckInsInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class UserCheckInsViewModel(
    connectionHelper: ConnectionHelper,
    private val interactor: GetUserPlaceCheckInsInteractor,
) : ListingViewModel<CheckIn>(connectionHelper) {

    private val cache = PagesInMemoryCache<CheckIn>()

    fun fetch() {
        cache.clear()
        submitListing(interactor.execute(cache))
    }
}
