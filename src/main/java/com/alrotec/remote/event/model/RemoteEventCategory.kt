package com.alrotec.remote.event.model

import l9.p_2

/**
 * The English name is always present, but the Arabic name may be null.
 */
data class RemoteEventCategory(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_en") val nameEn: String,
    @field:p_2(name = "name_ar") val nameAr: String?
)
