/*
 * Lists the user's place bookmarks through the inherited listing machinery, backed by an in-memory
 * page cache that fetch empties before passing it to the fetch interactor. Deleting a bookmark
 * sends the place with false to the bookmark interactor and, only on completion, removes it from
 * the cache and invalidates the listing.
 */
package com.alrotec.presenter.profile.bookmarks.place

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.user.interactor.GetUserPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class UserPlaceBookmarksViewModel(
    connectionHelper: ConnectionHelper,
    private val getBookmarksInteractor: GetUserPlaceBookmarksInteractor,
    private val bookmarksInteractor: PlaceBookmarksInteractor
) : ListingViewModel<Place>(connectionHelper) {

    private val cache = PagesInMemoryCache<Place>()

    fun deleteBookmark(place: Place): LiveData<VMResourceState<Unit>> {
        val result = MutableLiveData<VMResourceState<Unit>>()
        // The pair carries the place and false. The cache is changed only in onComplete, so a
        // failed delete leaves the item listed and reports the error instead.
        bookmarksInteractor.execute(Pair(place, false)) {
            onComplete {
                removeBookmarkFromCache(place)
                handleActionSuccess(result)
            }
            onError { handleActionError(it, result) }
        }
        return result.toSingleNonNullValueEvent()
    }

    private fun removeBookmarkFromCache(place: Place) {
        cache.removeItem(place)
        invalidateWithCache()
    }

    fun fetch() {
        Timber.d("fetch")
        // Clearing first makes each fetch start from an empty cache, so pages from an earlier
        // listing are not mixed into the new one.
        cache.clear()
        submitListing(getBookmarksInteractor.execute(cache))
    }

    override fun onCleared() {
        super.onCleared()
        // Only the bookmark interactor is unsubscribed here; the fetch interactor is left to
        // whatever the listing parent does.
        bookmarksInteractor.unsubscribe()
    }
}
