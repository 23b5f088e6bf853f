package com.alrotec.remote.event.model

import l9.p_2

/**
 * Holds only the two localized names, both non-null, and has no id.
 */
data class RemoteAmenity(
    @field:p_2(name = "name_en")
    val nameEn: String,
    @field:p_2(name = "name_ar")
    val nameAr: String
)
