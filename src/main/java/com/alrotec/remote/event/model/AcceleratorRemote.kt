package com.alrotec.remote.event.model

import l9.p_2

/**
 * English and Arabic names are both non-null; color stays a raw, unparsed string.
 */
data class AcceleratorRemote(
    @field:p_2(name = "name_en")
    val nameEn: String,
    @field:p_2(name = "name_ar")
    val nameAr: String,
    @field:p_2(name = "color")
    val color: String
)
