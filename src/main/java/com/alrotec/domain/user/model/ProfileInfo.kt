/*
 * Bundles a user's info with counts of place and event bookmarks.
 */
package com.alrotec.domain.user.model

data class ProfileInfo(
    val userInfo: UserInfo,
    val placeBookmarksCount: Int,
    val eventBookmarksCount: Int
)
