package com.alrotec.remote.user.model

import org.threeten.bp.Instant
import com.squareup.moshi.Json

/**
 * The id property is read from the "code" key. The three name variants may be null, but eventName
 * never is.
 */
data class RemoteOrder(
    @Json(name = "code")
    val id: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "secret")
    val secret: String,
    @Json(name = "event_name")
    val eventName: String,
    @Json(name = "name_en")
    val nameEn: String?,
    @Json(name = "name_ar")
    val nameAr: String?,
    @Json(name = "name_fallback")
    val nameFallback: String?,
    @Json(name = "datetime")
    val eventDate: Instant,
    @Json(name = "total")
    val total: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "downloads")
    val downloads: List<Download>
)
