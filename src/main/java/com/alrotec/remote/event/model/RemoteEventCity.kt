package com.alrotec.remote.event.model

import l9.p_2

/**
 * Both names are required here, but either coordinate may be null.
 */
data class RemoteEventCity(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_ar") val nameAr: String,
    @field:p_2(name = "name_en") val nameEn: String,
    @field:p_2(name = "top") val isTop: Boolean,
    @field:p_2(name = "longitude") val longitude: Double?,
    @field:p_2(name = "latitude") val latitude: Double?,
)
