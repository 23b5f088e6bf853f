/*
 * Groups one place's immutable values: English and Arabic names, rating average and count,
 * optional image, price level, district, weekly hours and published flag.
 */
package com.alrotec.domain.places.places.model

data class PlaceForUgc(
    val id: Long,
    val imageUrl: String?,
    val nameEn: String,
    val nameAr: String,
    val averageRating: Float,
    val ratingCount: Int,
    val subcategoryNameEn: String?,
    val subcategoryNameAr: String?,
    val priceLevel: Int?,
    val addressDistrict: String?,
    val workingWeek: WorkingWeek,
    val isPublished: Boolean
)
