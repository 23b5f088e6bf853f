/*
 * Loads the popular events or popular experiences listing for an optional city and hands it to the
 * ListingViewModel base through submitListing. Each fetch records the city, clears the in-memory
 * page cache and sets the title string resource for the chosen mode. It then passes the city and
 * the cache as a pair to the matching interactor.
 */
package com.alrotec.presenter.event.recommended

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.R
import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class RecommendedEventsViewModel(
    private val popularEventsIteractor: GetPopularEventInteractor,
    private val popularExperiencesIteractor: GetPopularExperiencesInteractor,
    connectionHelper: ConnectionHelper,
) : ListingViewModel<Event>(connectionHelper) {

    private val cache = PagesInMemoryCache<Event>()

    /**
     * Holds a string resource id rather than text, for observers to resolve.
     */
    private val _titleLiveData = MutableLiveData<Int>()
    val titleLiveData: LiveData<Int> = _titleLiveData

    // The city of the listing fetched last; null stands for all cities.
    var cityId: Long? = null
        private set

    fun fetchRecommended(viewMode: EventViewMode, cityId: Long? = null) {
        Timber.d("fetchCuratedLists")
        this.cityId = cityId
        // Cleared before the interactor receives it, so a new mode or city starts from an empty
        // cache.
        cache.clear()
        val listing = when (viewMode) {
            EventViewMode.EVENT -> {
                _titleLiveData.value = R.string.home_popular_events_title
                popularEventsIteractor.execute(Pair(cityId, cache))
            }
            EventViewMode.EXPERIENCE -> {
                _titleLiveData.value = R.string.home_popular_experience
                popularExperiencesIteractor.execute(Pair(cityId, cache))
            }
            else -> return
        }
        submitListing(listing)
    }
}
