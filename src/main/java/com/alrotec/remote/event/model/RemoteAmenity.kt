/*
 * Moshi maps an amenity's English and Arabic names from name_en and name_ar.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemoteAmenity(
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String
)
