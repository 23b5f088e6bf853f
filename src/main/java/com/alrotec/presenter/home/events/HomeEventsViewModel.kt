package com.alrotec.presenter.home.events

import timber.log.Timber
import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.domain.event.model.Event
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

/**
 * Popular events shown in the home screen's events section.
 */
class HomeEventsViewModel(
    private val popularEventInteractor: GetPopularEventInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<Event>(connectionHelper) {

    private val cache = PagesInMemoryCache<Event>()

    /**
     * Loads the popular events of the city [cityId], or of all cities when it is null. Pages of an
     * earlier city are dropped first.
     */
    fun fetch(cityId: Long?) {
        Timber.d("fetch, cityId = $cityId")
        cache.clear()
        submitListing(popularEventInteractor.execute(Pair(cityId, cache)))
    }
}
