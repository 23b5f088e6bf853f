/*
 * Place record decoded by Moshi, nesting a RemoteWorkingWeek under processed_hours beside a
 * separate list of RemoteOpenHoursSlot under open_hours.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

/**
 * Both names, averageRating, ratingCount, workingWeek and openHours are declared non-nullable,
 * while the image, subcategory, price level and district may be null.
 */
class RemoteUgcPlace(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "featured_image")
    val imageUrl: String?,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "five_star_average_rating")
    val averageRating: Float,
    @field:Json(name = "rating_count")
    val ratingCount: Int,
    @field:Json(name = "subcategory")
    val subcategory: NamableRemoteModel?,
    @field:Json(name = "price_level")
    val priceLevel: Int?,
    @field:Json(name = "address_district")
    val addressDistrict: String?,
    @field:Json(name = "processed_hours")
    val workingWeek: RemoteWorkingWeek,
    @field:Json(name = "open_hours")
    val openHours: List<RemoteOpenHoursSlot>,
    @field:Json(name = "published")
    val isPublished: Boolean,
)
