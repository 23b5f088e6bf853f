/*
 * Calls getPlaceBookmarks(1, 10) and returns the image of the first place in that list whose image
 * is neither null nor empty, or null when none has one or the list is empty.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserBookmarksRemoteSource

class UserLastPlaceBookmarkPhotoInteractor(
    contextProvider: ContextProvider,
    private val bookmarksSource: UserBookmarksRemoteSource
) : UserLastBookmarkPhotoInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Unit): String? {
        val place = bookmarksSource.getPlaceBookmarks(1, 10).list
            .firstOrNull { !it.image.isNullOrEmpty() }
        return place?.image
    }
}
