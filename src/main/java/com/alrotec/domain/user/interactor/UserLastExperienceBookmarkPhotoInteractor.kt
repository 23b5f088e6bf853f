/*
 * Calls getExperienceBookmarks(1, 10) and returns the featuredImage of the first experience in
 * that list whose image is neither null nor empty, or null when none has one or the list is empty.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserBookmarksRemoteSource

class UserLastExperienceBookmarkPhotoInteractor(
    contextProvider: ContextProvider,
    private val bookmarkSource: UserBookmarksRemoteSource
) : UserLastBookmarkPhotoInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Unit): String? {
        val event = bookmarkSource.getExperienceBookmarks(1, 10).list
            .firstOrNull { !it.featuredImage.isNullOrEmpty() }
        return event?.featuredImage
    }
}
