/*
 * Moshi reads one category from JSON, with English and Arabic names, an optional image, a place
 * count and its nested subcategories.
 */
package com.alrotec.remote.places.model

import com.squareup.moshi.Json

data class GetCategoriesResponse(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "image") val image: String?,
    @field:Json(name = "place_count") val placeCount: Int,
    @field:Json(name = "subcategories") val subcategories: List<Subcategory>,
) {
    /**
     * Each subcategory has its own place count and, under the JSON key category, its parent
     * category's id.
     */
    data class Subcategory(
        @field:Json(name = "id") val id: Long,
        @field:Json(name = "name_en") val nameEn: String,
        @field:Json(name = "name_ar") val nameAr: String,
        @field:Json(name = "category") val categoryId: Long,
        @field:Json(name = "place_count") val placeCount: Int,
    )
}
