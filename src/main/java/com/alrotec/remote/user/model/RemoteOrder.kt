/*
 * Describes one order record as Moshi reads it from JSON, with each Kotlin property bound to its
 * JSON key through a field annotation, so the Kotlin names can differ from the wire names.
 */
package com.alrotec.remote.user.model

import org.threeten.bp.Instant
import com.squareup.moshi.Json

data class RemoteOrder(
    @field:Json(name = "code")
    val id: String,
    @field:Json(name = "status")
    val status: String,
    @field:Json(name = "secret")
    val secret: String,
    @field:Json(name = "event_name")
    val eventName: String,
    @field:Json(name = "name_en")
    val nameEn: String?,
    @field:Json(name = "name_ar")
    val nameAr: String?,
    @field:Json(name = "name_fallback")
    val nameFallback: String?,
    @field:Json(name = "datetime")
    val eventDate: Instant,
    @field:Json(name = "total")
    val total: String,
    @field:Json(name = "url")
    val url: String,
    @field:Json(name = "downloads")
    val downloads: List<Download>
)
