/*
 * Fetches the user's place bookmark ids from the remote source and stores the whole list in the
 * local ids source before returning the same list to the caller.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource

class FetchPlaceBookmarksInteractor(
    contextProvider: ContextProvider,
    private val bookmarksIdsLocal: BookmarksIdsLocalSource,
    private val bookmarksRemote: UserBookmarksRemoteSource
) : CoroutineInteractor<Unit, List<Long>>(contextProvider) {

    override suspend fun executeOnContext(input: Unit): List<Long> {
        Timber.d("fetching and saving user place bookmarks")
        // The local write runs only after the remote call returns, so a failing remote call leaves
        // the stored ids unchanged.
        return bookmarksRemote.getPlaceBookmarksIds()
            .also { bookmarksIdsLocal.setAll(it) }
    }
}
