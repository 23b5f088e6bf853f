/*
 * Builds a ProfileInfo from local storage only: the cached user plus the counts of saved place and
 * event bookmark ids. The three reads are all started before any of them is awaited, and a missing
 * cached user is treated as an error.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.model.ProfileInfo
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserInfoLocalSource

class CachedProfileInfoInteractor(
    contextProvider: ContextProvider,
    private val userInfoLocal: UserInfoLocalSource,
    private val placeBookmarksLocal: BookmarksIdsLocalSource,
    private val eventBookmarksLocal: BookmarksIdsLocalSource,
) : CoroutineInteractor<Unit, ProfileInfo>(contextProvider) {

    override suspend fun executeOnContext(input: Unit): ProfileInfo {
        Timber.d("getting local data about profile")

        // start all local reads first, then wait for each of them
        val userFetching = runAsync { userInfoLocal.userInfo }
        val placeListFetching = runAsync { placeBookmarksLocal.getAll() }
        val eventListFetching = runAsync { eventBookmarksLocal.getAll() }

        // Awaiting in a fixed order does not make the reads run one after another, because all
        // three were already started just above.
        val userInfo = userFetching.await()
        val placeBookmarks = placeListFetching.await()
        val eventBookmarks = eventListFetching.await()

        return createProfileInfo(userInfo, placeBookmarks, eventBookmarks)
    }

    private fun createProfileInfo(
        userInfo: UserInfo?,
        placeBookmarks: Set<Long>,
        eventBookmarks: Set<Long>,
    ): ProfileInfo {
        // Only the sizes of the id sets are kept, e.g. place ids {3, 8, 11} give a count of 3; a
        // null user throws IllegalStateException instead of producing a profile.
        return ProfileInfo(
            userInfo ?: throw IllegalStateException("trying to get local data about user But none is saved"),
            placeBookmarks.size,
            eventBookmarks.size,
        )
    }
}
