package com.alrotec.remote.discovery.model

import com.alrotec.domain.event.model.Accelerator
import l9.p_2

/**
 * The nested item of a discovery entry. Only id and itemsCount are non-nullable.
 */
data class InnerItem(
    @p_2(name = "id") val id: Long,
    @p_2(name = "items_count") val itemsCount: Int,
    @p_2(name = "featured_image") val featuredImage: String?,
    @p_2(name = "name_en") val nameEn: String?,
    @p_2(name = "name_ar") val nameAr: String?,
    @p_2(name = "accelerator") val accelerator: Accelerator?,
)
