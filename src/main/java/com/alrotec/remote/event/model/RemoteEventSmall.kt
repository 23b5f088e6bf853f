package com.alrotec.remote.event.model

import de.e_2
import l9.p_2

/**
 * Both names and both dates are required; the featured image and accelerator may be null.
 */
data class RemoteEventSmall(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_en") val nameEn: String,
    @field:p_2(name = "name_ar") val nameAr: String,
    @field:p_2(name = "featured_image") val featuredImage: String?,
    @field:p_2(name = "start_date") val startDate: e_2,
    @field:p_2(name = "end_date") val endDate: e_2,
    @field:p_2(name = "accelerator") val accelerator: AcceleratorRemote?
)
