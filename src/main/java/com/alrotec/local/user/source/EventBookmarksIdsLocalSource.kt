/*
 * Binds the shared bookmark-id storage to the BookmarksEvents preferences file, keeping these ids
 * apart from other kinds.
 */
package com.alrotec.local.user.source

import android.content.Context
import com.squareup.moshi.Moshi

class EventBookmarksIdsLocalSource(
    context: Context,
    moshi: Moshi
) : BaseBookmarksIdsLocalSource(
    SHARED_PREF_BOOKMARKS_EVENTS_FILE_NAME,
    context,
    moshi
) {
    companion object {
        const val SHARED_PREF_BOOKMARKS_EVENTS_FILE_NAME = "BookmarksEvents"
    }
}
