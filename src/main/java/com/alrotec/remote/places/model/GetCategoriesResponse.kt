package com.alrotec.remote.places.model

import l9.p_2

/**
 * Only image is nullable; every other key must be present.
 */
data class GetCategoriesResponse(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_en") val nameEn: String,
    @field:p_2(name = "name_ar") val nameAr: String,
    @field:p_2(name = "image") val image: String?,
    @field:p_2(name = "place_count") val placeCount: Int,
    @field:p_2(name = "subcategories") val subcategories: List<Subcategory>,
) {
    /**
     * Field categoryId reads the JSON key "category", not "category_id".
     */
    data class Subcategory(
        @field:p_2(name = "id") val id: Long,
        @field:p_2(name = "name_en") val nameEn: String,
        @field:p_2(name = "name_ar") val nameAr: String,
        @field:p_2(name = "category") val categoryId: Long,
        @field:p_2(name = "place_count") val placeCount: Int,
    )
}
