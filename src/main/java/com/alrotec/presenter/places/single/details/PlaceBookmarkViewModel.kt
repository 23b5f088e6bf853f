/*
 * Holds whether one place is bookmarked as a Boolean state. fetch reads that state from the local
 * id store, and add or remove change it through the interactor. Both calls share
 * makeBookmarkRequest, which returns a separate LiveData for the outcome of each action.
 */
package com.alrotec.presenter.places.single.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

class PlaceBookmarkViewModel(
    connectionHelper: ConnectionHelper,
    private val bookmarksIdsLocalSource: BookmarksIdsLocalSource,
    private val placeBookmarksInteractor: PlaceBookmarksInteractor,
) : ResourceViewModel<Boolean>(connectionHelper) {

    private fun makeBookmarkRequest(place: Place, add: Boolean): LiveData<VMResourceState<Unit>> {
        Timber.d("makeBookmarkRequest")

        // The new bookmark state is shown right away and rolled back on error
        val oldState = currentState
        setState(VMResourceState(add))

        val source = MutableLiveData<VMResourceState<Unit>>()
        placeBookmarksInteractor.execute(place to add) {
            onComplete { handleActionSuccess(source) }
            onError {
                // Restores the state held before the request, so a failed add shows false again,
                // or the state from before fetch if fetch was never called.
                setState(oldState)
                handleActionError(it, source)
            }
        }
        // Each call gets its own source, so callers track the outcome of that action only.
        return source.toSingleNonNullValueEvent()
    }

    fun addToBookmarks(place: Place): LiveData<VMResourceState<Unit>> {
        Timber.d("addPlaceToBookmarks")
        return makeBookmarkRequest(place, add = true)
    }

    fun fetch(placeId: Long) {
        Timber.d("fetch")
        // Synchronous local lookup, with no network or error path.
        setState(VMResourceState(bookmarksIdsLocalSource.contains(placeId)))
    }

    fun isBookmarked(): Boolean? {
        // Null while no result is set, for example before fetch.
        return currentState.result
    }

    override fun onCleared() {
        placeBookmarksInteractor.unsubscribe()
    }

    fun removeFromBookmarks(place: Place): LiveData<VMResourceState<Unit>> {
        Timber.d("removePlaceFromBookmarks")
        return makeBookmarkRequest(place, add = false)
    }
}
