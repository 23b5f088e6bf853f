/*
 * Moshi-decoded event category with ID and bilingual names.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemoteEventCategory(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "name_ar") val nameAr: String?
)
