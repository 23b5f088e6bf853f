/*
 * Holds one organizer as deserialized by Moshi, with each snake_case JSON key mapped to its
 * property; the English and Arabic names are required, while descriptions and image may be null.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemoteOrganizer(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "description_en")
    val descriptionEn: String?,
    @field:Json(name = "description_ar")
    val descriptionAr: String?,
    @field:Json(name = "image")
    val image: String?
)
