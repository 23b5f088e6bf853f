package com.alrotec.remote.event.model

import l9.p_2

/**
 * Both names are required, while the descriptions and the image may be null.
 */
data class RemoteOrganizer(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "name_en")
    val nameEn: String,
    @field:p_2(name = "name_ar")
    val nameAr: String,
    @field:p_2(name = "description_en")
    val descriptionEn: String?,
    @field:p_2(name = "description_ar")
    val descriptionAr: String?,
    @field:p_2(name = "image")
    val image: String?
)
