/*
 * Binds the shared bookmark-id storage to the BookmarksExperiences preferences file, keeping these
 * ids apart from other kinds.
 */
package com.alrotec.local.user.source

import android.content.Context
import com.squareup.moshi.Moshi

class ExperienceBookmarksIdsLocalSource(
    context: Context,
    moshi: Moshi
) : BaseBookmarksIdsLocalSource(
    SHARED_PREF_BOOKMARKS_EVENTS_FILE_NAME,
    context,
    moshi
) {
    companion object {
        const val SHARED_PREF_BOOKMARKS_EVENTS_FILE_NAME = "BookmarksExperiences"
    }
}
