package com.alrotec.remote.feed.model

import com.squareup.moshi.Json

/**
 * The "published" field maps to isAccessible and defaults to true when absent.
 */
data class FeedLocationRemote(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name_en")
    val nameEn: String,
    @Json(name = "name_ar")
    val nameAr: String,
    @Json(name = "published")
    val isAccessible: Boolean = true
)
