/*
 * Backs the event bookmarks list. fetch clears a page cache and submits a fresh listing drawn from
 * that cache. Deleting a bookmark removes the event from the same cache once the interactor
 * reports success, then redraws the list from it. Because the listing and deletions share one
 * cache, a delete shows up without refetching.
 */
package com.alrotec.presenter.profile.bookmarks.event

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.GetUserEventBookmarksInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class UserEventBookmarksViewModel(
    connectionHelper: ConnectionHelper,
    private val getBookmarksInteractor: GetUserEventBookmarksInteractor,
    private val bookmarksInteractor: EventBookmarksInteractor,
) : ListingViewModel<Event>(connectionHelper) {

    private val cache = PagesInMemoryCache<Event>()

    fun deleteBookmark(event: Event): LiveData<VMResourceState<Unit>> {
        val result = MutableLiveData<VMResourceState<Unit>>()
        // The event is sent with false as its bookmark state. The cache changes only in
        // onComplete, so a failed call leaves the row visible and reports the error through
        // result.
        bookmarksInteractor.execute(Pair(event, false)) {
            onComplete {
                removeBookmarkFromCache(event)
                handleActionSuccess(result)
            }
            onError { handleActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    fun fetch() {
        Timber.d("fetch")
        // The cache is cleared first so that pages from an earlier fetch do not mix into the new
        // listing.
        cache.clear()
        submitListing(getBookmarksInteractor.execute(cache))
    }

    fun removeBookmarkFromCache(event: Event) {
        cache.removeItem(event)
        invalidateWithCache()
    }

    override fun onCleared() {
        super.onCleared()
        bookmarksInteractor.unsubscribe()
    }
}
