/*
 * Event record decoded by Moshi from JSON, each property read from the key named in its field
 * annotation.
 */
package com.alrotec.remote.general.model

import org.threeten.bp.Instant
import com.squareup.moshi.Json

/**
 * nameAr is declared non-nullable while nameEn may be null, and startDate needs an Instant adapter
 * on the Moshi instance.
 */
class RemoteUgcEvent(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "featured_image")
    val imageUrl: String?,
    @field:Json(name = "name_en")
    val nameEn: String?,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "place")
    val place: NamableRemoteModel?,
    @field:Json(name = "start_date")
    val startDate: Instant?,
    @field:Json(name = "published")
    val isPublished: Boolean,
)
