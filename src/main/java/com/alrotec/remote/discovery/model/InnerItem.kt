package com.alrotec.remote.discovery.model

import com.alrotec.domain.event.model.Accelerator
import com.squareup.moshi.Json

/**
 * The nested item of a discovery entry. Only id and itemsCount are non-nullable.
 */
data class InnerItem(
    @Json(name = "id") val id: Long,
    @Json(name = "items_count") val itemsCount: Int,
    @Json(name = "featured_image") val featuredImage: String?,
    @Json(name = "name_en") val nameEn: String?,
    @Json(name = "name_ar") val nameAr: String?,
    @Json(name = "accelerator") val accelerator: Accelerator?,
)
