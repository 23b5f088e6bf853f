/*
 * Id, two names and an accessibility flag for the place or event in a feed item.
 */
package com.alrotec.domain.feed.model

data class FeedLocation(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val isAccessible: Boolean
)
