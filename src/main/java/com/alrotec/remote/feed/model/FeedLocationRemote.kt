/*
 * Moshi model of a feed location with its id, English and Arabic names, and published flag read
 * into isAccessible.
 */
package com.alrotec.remote.feed.model

import com.squareup.moshi.Json

data class FeedLocationRemote(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "published")
    val isAccessible: Boolean = true
)
