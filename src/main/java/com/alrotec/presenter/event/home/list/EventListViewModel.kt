/*
 * Drives the events list: fetch picks one of two search interactors by view mode, hands it the
 * query plus a page cache it empties first, and submits the resulting listing to the base class.
 * Bookmark toggles update the local bookmark-id store and redraw from the cache at once, then call
 * the bookmark interactor, undoing the local change if that fails. The cache is shared by fetch,
 * changeLocally and onCleared, so a new search or clearing the view model empties it.
 */
package com.alrotec.presenter.event.home.list

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

/**
 * Business logic for the events list.
 *
 * @property searchInteractor is for [EventViewMode.EVENT].
 * @property searchExperienceInteractor is for [EventViewMode.EXPERIENCE].
 */
class EventListViewModel(
        connectionHelper: ConnectionHelper,
        private val searchInteractor: SearchEventsInteractor,
        private val searchExperienceInteractor: SearchExperiencesInteractor,
        private val bookmarkIdsLocalSource: BookmarksIdsLocalSource,
        private val eventBookmarksInteractor: EventBookmarksInteractor,
) : ListingViewModel<Event>(connectionHelper) {

    /**
     * Passed to the interactor with each search, emptied before every new one and again when the
     * view model is cleared.
     */
    private val cache = PagesInMemoryCache<Event>()
    /**
     * Remembers the last params, so a second fetch with equal params returns early and keeps the
     * current listing and cache.
     */
    private var lastSearchParams: SearchEventsParams? = null

    /**
     * Fetches a list given [params].
     *
     * @note [viewMode] is used to distinguish between [searchInteractor] and [searchExperienceInteractor].
     */
    fun fetch(params: SearchEventsParams, viewMode: EventViewMode = EventViewMode.EVENT) {
        Timber.d("fetch")
        // do not fetch if same params are given
        if (params == lastSearchParams) return

        lastSearchParams = params
        // Emptied before the new listing is built so pages from the previous query never mix with
        // the new results.
        cache.clear()
        val listing = when (viewMode) {
            EventViewMode.EVENT -> searchInteractor.execute(Pair(params, cache))
            // Experience search gets converted params but shares the same cache.
            EventViewMode.EXPERIENCE -> searchExperienceInteractor.execute(Pair(params.toExperienceParams(), cache))
            else -> return
        }
        submitListing(listing)
    }

    fun makeBookmarkRequest(event: Event, bookmark: Boolean): LiveData<VMResourceState<Unit>> {
        Timber.d("makeBookmarkRequest")
        // The new state shows at once, before the request finishes.
        changeLocally(event, bookmark)
        val data = MutableLiveData<VMResourceState<Unit>>()
        eventBookmarksInteractor.execute(Pair(event, bookmark)) {
            onComplete { handleActionSuccess(data) }
            onError {
                changeLocally(event, !bookmark) // revert local change
                handleActionError(it, data)
            }
        }
        return data.toSingleNonNullValueEvent()
    }

    /**
     * Updates the id store and then redraws from the cached pages; a failed request calls it again
     * with the opposite flag.
     */
    internal fun changeLocally(event: Event, bookmark: Boolean) {
        if (bookmark) bookmarkIdsLocalSource.add(event.id) else bookmarkIdsLocalSource.remove(event.id)
        invalidateWithCache()
    }

    override fun onCleared() {
        super.onCleared()
        // Cached pages are released along with the view model.
        cache.clear()
    }
}
