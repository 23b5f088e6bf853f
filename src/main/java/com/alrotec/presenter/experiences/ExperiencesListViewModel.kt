/*
 * Runs one paged experiences search and publishes it as a listing. Fetched pages are kept in a
 * private in-memory cache that is wiped for each new search and when the view model is cleared.
 */
package com.alrotec.presenter.experiences

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class ExperiencesListViewModel(
        connectionHelper: ConnectionHelper,
        private val searchInteractor: SearchExperiencesInteractor
) : ListingViewModel<Event>(connectionHelper) {

    private var lastSearchParams: SearchExperienceParams? = null
    private val cache = PagesInMemoryCache<Event>()

    fun fetch(params: SearchExperienceParams) {
        Timber.d("fetch")

        // Params equal to the previous call return early, so the current listing and its cached
        // pages are kept.
        if (params == lastSearchParams) return
        lastSearchParams = params

        cache.clear()
        searchInteractor.execute(Pair(params, cache))
                .also(::submitListing)
    }

    override fun onCleared() {
        super.onCleared()
        cache.clear()
    }
}
