package com.alrotec.remote.event.model

import l9.p_2

/**
 * Only the English name is required; the Arabic name may be null.
 */
data class RemoteEventAudience(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_en") val nameEn: String,
    @field:p_2(name = "name_ar") val nameAr: String?
)
