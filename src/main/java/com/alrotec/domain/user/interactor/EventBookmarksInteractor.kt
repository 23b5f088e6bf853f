/*
 * Adds or removes an event bookmark depending on the Boolean in the input pair, updating the
 * remote bookmarks first and then the local id set.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource

class EventBookmarksInteractor(
    contextProvider: ContextProvider,
    private val bookmarkIdsLocal: BookmarksIdsLocalSource,
    private val userBookmarksRemote: UserBookmarksRemoteSource,
) : CoroutineInteractor<Pair<Event, Boolean>, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Event, Boolean>) {
        val event = input.first
        when {
            // True adds and false removes; e.g. (event, true) with event id 42 ends with 42 both
            // in the remote bookmarks and in the local set.
            input.second -> addToBookmarks(event)
            else -> removeFromBookmarks(event)
        }
    }

    private fun addToBookmarks(event: Event) {
        Timber.d("adding event to user bookmarks")
        userBookmarksRemote.addEventToBookmarks(event.id)
        // The local id set changes only after the remote call returns, so a throwing remote call
        // leaves it unchanged.
        bookmarkIdsLocal.add(event.id)
    }

    private fun removeFromBookmarks(event: Event) {
        Timber.d("removing event from user bookmarks")
        userBookmarksRemote.removeEventFromBookmarks(event.id)
        bookmarkIdsLocal.remove(event.id)
    }
}
