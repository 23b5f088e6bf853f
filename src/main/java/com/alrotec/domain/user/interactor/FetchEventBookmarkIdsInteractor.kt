/*
 * Downloads the user's event bookmark ids, stores them locally through setAll and returns the
 * downloaded list.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource

class FetchEventBookmarkIdsInteractor(
    contextProvider: ContextProvider,
    private val bookmarksIdsLocal: BookmarksIdsLocalSource,
    private val bookmarksRemote: UserBookmarksRemoteSource,
) : CoroutineInteractor<Unit, List<Long>>(contextProvider) {

    override suspend fun executeOnContext(input: Unit): List<Long> {
        Timber.d("fetching and saving user event bookmarks")
        return bookmarksRemote.getEventBookmarksIds().also {
            // setAll runs inside also, so the caller gets the same remote list after it has been
            // stored; a failing remote call skips the local write.
            bookmarksIdsLocal.setAll(it)
        }
    }
}
