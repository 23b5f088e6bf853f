/*
 * Moshi model of a tag as the server sends it. TagMapper copies it into the domain Tag.
 */
package com.alrotec.remote.tag

import com.squareup.moshi.Json

data class RemoteTag(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "amenity")
    val isAmenity: Boolean,
)
