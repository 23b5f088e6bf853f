/*
 * Adds a place to the user's bookmarks or removes it, running on the coroutine context from the
 * ContextProvider. Each change goes to the remote source first and then to the local set of
 * bookmarked ids.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource

class PlaceBookmarksInteractor(
    contextProvider: ContextProvider,
    private val bookmarksIdsLocal: BookmarksIdsLocalSource,
    private val userBookmarksRemote: UserBookmarksRemoteSource
) : CoroutineInteractor<Pair<Place, Boolean>, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Place, Boolean>) {
        // The Boolean picks the direction, so (place, true) adds and (place, false) removes; only
        // place.id is used.
        val (place, isAdding) = input
        if (isAdding) addToBookmarks(place) else removeFromBookmarks(place)
    }

    /**
     * If the remote call throws, the local id set is left unchanged, because the local update
     * comes second.
     */
    private fun addToBookmarks(place: Place) {
        Timber.d("adding place to user bookmarks")
        userBookmarksRemote.addPlaceToBookmarks(place.id)
        bookmarksIdsLocal.add(place.id)
    }

    private fun removeFromBookmarks(place: Place) {
        Timber.d("removing place from user bookmarks")
        userBookmarksRemote.removePlaceFromBookmarks(place.id)
        bookmarksIdsLocal.remove(place.id)
    }
}
