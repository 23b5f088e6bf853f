/*
 * Builds a ProfileInfo from the user info and the two bookmark id lists. The three fetches are
 * launched before any is awaited, so they can run together. The result keeps only the sizes of the
 * bookmark lists.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.user.model.ProfileInfo
import com.alrotec.domain.user.model.UserInfo

class FetchProfileInfoInteractor(
    contextProvider: ContextProvider,
    private val fetchUserInfoInteractor: FetchUserInfoInteractor,
    private val fetchPlaceBookmarksInteractor: FetchPlaceBookmarksInteractor,
    private val fetchEventBookmarksInteractor: FetchEventBookmarkIdsInteractor
) : CoroutineInteractor<Unit, ProfileInfo>(contextProvider) {

    /**
     * Keeps only list sizes, so place ids [4, 9, 12] and no event ids become counts 3 and 0.
     */
    private fun createProfileInfo(
        userInfo: UserInfo,
        placeBookmarksIds: List<Long>,
        eventsBookmarksIds: List<Long>
    ) = ProfileInfo(
        userInfo,
        placeBookmarksIds.size,
        eventsBookmarksIds.size
    )

    override suspend fun executeOnContext(input: Unit): ProfileInfo {
        Timber.d("getting new data about profile")
        // Calls the sub-interactors' executeOnContext directly inside runAsync, so each one's
        // local save still happens as part of its own fetch.
        val userInfo = runAsync { fetchUserInfoInteractor.executeOnContext(Unit) }
        val placeBookmarksIds = runAsync { fetchPlaceBookmarksInteractor.executeOnContext(Unit) }
        val eventsBookmarkIds = runAsync { fetchEventBookmarksInteractor.executeOnContext(Unit) }
        // Awaiting in this order still waits for all three, and a failure in any of them ends this
        // call without returning a ProfileInfo.
        return createProfileInfo(userInfo.await(), placeBookmarksIds.await(), eventsBookmarkIds.await())
    }

}
