package com.alrotec.remote.event.model

import l9.p_2

/**
 * Not a data class, so equality and hashCode compare identity, not fields.
 */
class RemoteEventGroup(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_ar") val nameAr: String,
    @field:p_2(name = "name_en") val nameEn: String
)
