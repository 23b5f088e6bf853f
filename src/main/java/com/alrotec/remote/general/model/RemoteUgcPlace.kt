package com.alrotec.remote.general.model

import l9.p_2

/**
 * Unlike the event, both names, the rating figures and the working week are non-null; price level,
 * subcategory and district may be absent. Hours appear twice: per weekday and as a flat slot list.
 */
class RemoteUgcPlace(
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "featured_image")
    val imageUrl: String?,
    @field:p_2(name = "name_en")
    val nameEn: String,
    @field:p_2(name = "name_ar")
    val nameAr: String,
    @field:p_2(name = "five_star_average_rating")
    val averageRating: Float,
    @field:p_2(name = "rating_count")
    val ratingCount: Int,
    @field:p_2(name = "subcategory")
    val subcategory: NamableRemoteModel?,
    @field:p_2(name = "price_level")
    val priceLevel: Int?,
    @field:p_2(name = "address_district")
    val addressDistrict: String?,
    @field:p_2(name = "processed_hours")
    val workingWeek: RemoteWorkingWeek,
    @field:p_2(name = "open_hours")
    val openHours: List<RemoteOpenHoursSlot>,
    @field:p_2(name = "published")
    val isPublished: Boolean,
)
