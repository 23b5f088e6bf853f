/*
 * Compact event summary decoded by Moshi, with bilingual names, optional image, start and end
 * instants and an optional accelerator.
 */
package com.alrotec.remote.event.model

import org.threeten.bp.Instant
import com.squareup.moshi.Json

data class RemoteEventSmall(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "featured_image") val featuredImage: String?,
    @field:Json(name = "start_date") val startDate: Instant,
    @field:Json(name = "end_date") val endDate: Instant,
    @field:Json(name = "accelerator") val accelerator: AcceleratorRemote?
)
