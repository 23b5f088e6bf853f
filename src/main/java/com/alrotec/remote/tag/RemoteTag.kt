package com.alrotec.remote.tag

import l9.p_2

/**
 * Both localized names are non-null, and "amenity" maps to isAmenity.
 */
data class RemoteTag(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "name_en")
    val nameEn: String,
    @field:p_2(name = "name_ar")
    val nameAr: String,
    @field:p_2(name = "amenity")
    val isAmenity: Boolean,
)
