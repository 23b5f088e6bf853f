/*
 * Moshi-decoded event group with ID and required bilingual names.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

/**
 * Not a data class: equality compares references.
 */
class RemoteEventGroup(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "name_en") val nameEn: String
)
