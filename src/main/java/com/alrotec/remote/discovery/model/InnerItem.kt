/*
 * Holds the item nested in a discovery record, read by Moshi from the snake_case key named in each
 * annotation; the image, both names and accelerator may be null.
 */
package com.alrotec.remote.discovery.model

import com.alrotec.domain.event.model.Accelerator
import com.squareup.moshi.Json

data class InnerItem(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "items_count") val itemsCount: Int,
    @field:Json(name = "featured_image") val featuredImage: String?,
    @field:Json(name = "name_en") val nameEn: String?,
    @field:Json(name = "name_ar") val nameAr: String?,
    @field:Json(name = "accelerator") val accelerator: Accelerator?,
)
