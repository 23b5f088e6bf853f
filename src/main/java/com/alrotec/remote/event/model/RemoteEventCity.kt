/*
 * Moshi-decoded city with bilingual names, top flag and optional coordinates.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemoteEventCity(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "top") val isTop: Boolean,
    @field:Json(name = "longitude") val longitude: Double?,
    @field:Json(name = "latitude") val latitude: Double?,
)
