package com.alrotec.presenter.home.experience

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

/**
 * Popular experiences shown in the home screen's experiences section.
 */
class HomeExperienceViewModel(
    private val popularExperiencesInteractor: GetPopularExperiencesInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<Event>(connectionHelper) {

    private val cache = PagesInMemoryCache<Event>()

    /**
     * Loads the popular experiences of the city [cityId], or of all cities when it is null. Pages
     * of an earlier city are dropped first.
     */
    fun fetch(cityId: Long?) {
        Timber.d("fetch, cityId = $cityId")
        cache.clear()
        submitListing(popularExperiencesInteractor.execute(Pair(cityId, cache)))
    }
}
