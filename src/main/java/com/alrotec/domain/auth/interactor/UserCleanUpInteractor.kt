/*
 * Wipes the user's locally held data in one suspend call: the bearer token and user info, the
 * place and event bookmark ids, and the record that the user's location was sent.
 */
package com.alrotec.domain.auth.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.ChoicesCache

class UserCleanUpInteractor(
    contextProvider: ContextProvider,
    private val userCache: UserInfoLocalSource,
    private val placeBookmarksCache: BookmarksIdsLocalSource,
    private val eventBookmarksCache: BookmarksIdsLocalSource,
    private val choicesCache: ChoicesCache
) : CoroutineInteractor<Unit, Unit>(contextProvider) {

    override suspend fun executeOnContext(unit: Unit) {
        Timber.d(">> user clean up")
        userCache.deleteBearerToken()
        userCache.deleteUserInfo()
        placeBookmarksCache.clear()
        eventBookmarksCache.clear()
        choicesCache.clearUserLocationSent()
        Timber.d("<< user clean up")
    }
}
