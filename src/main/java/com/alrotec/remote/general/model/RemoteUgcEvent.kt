package com.alrotec.remote.general.model

import de.e_2
import l9.p_2

/**
 * Only the English name, image, place and start date may be null; nameAr and the published flag
 * are always required.
 */
class RemoteUgcEvent(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "featured_image")
    val imageUrl: String?,
    @field:p_2(name = "name_en")
    val nameEn: String?,
    @field:p_2(name = "name_ar")
    val nameAr: String,
    @field:p_2(name = "place")
    val place: NamableRemoteModel?,
    @field:p_2(name = "start_date")
    val startDate: e_2?,
    @field:p_2(name = "published")
    val isPublished: Boolean,
)
