package com.alrotec.remote.places.model

import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.general.model.NamableRemoteModel
import com.alrotec.remote.general.model.RemoteLocation
import com.alrotec.remote.general.model.RemoteOpenHoursSlot
import com.alrotec.remote.general.model.RemoteWorkingWeek
import com.alrotec.remote.tag.RemoteTag
import com.squareup.moshi.Json

/**
 * Each property is read from the key given in its Json name, not from its own name: imageUrl comes
 * from "featured_image", workingWeek from "processed_hours", averageRating from
 * "five_star_average_rating". Properties can be renamed freely, but editing a name string changes
 * which key is read. As a data class, equality and hashCode cover every field, including the
 * openHours and tags lists.
 */
data class RemotePlace(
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
    @field:Json(name = "category")
    val category: NamableRemoteModel?,
    @field:Json(name = "price_level")
    val priceLevel: Int?,
    @field:Json(name = "address_country")
    val addressCountry: String,
    @field:Json(name = "address_city")
    val addressCity: String?,
    @field:Json(name = "address_district")
    val addressDistrict: String?,
    @field:Json(name = "address_route")
    val addressRoute: String?,
    @field:Json(name = "address_street_number")
    val addressStreetNumber: String?,
    @field:Json(name = "location")
    val location: RemoteLocation,
    @field:Json(name = "phone_country_alpha_code")
    val phoneCountryAlphaCode: String?,
    @field:Json(name = "phone_local")
    val phoneLocal: String?,
    @field:Json(name = "phone_country_code")
    val phoneCountryCode: String?,
    @field:Json(name = "website_url")
    val websiteUrl: String?,
    @field:Json(name = "twitter_url")
    val twitterUrl: String?,
    @field:Json(name = "facebook_url")
    val facebookUrl: String?,
    @field:Json(name = "instagram_url")
    val instagramUrl: String?,
    @field:Json(name = "youtube_url")
    val youtubeUrl: String?,
    @field:Json(name = "processed_hours")
    val workingWeek: RemoteWorkingWeek,
    @field:Json(name = "open_hours")
    val openHours: List<RemoteOpenHoursSlot>,
    @field:Json(name = "tags")
    val tags: List<RemoteTag>,
    @field:Json(name = "accelerator")
    val accelerator: AcceleratorRemote?,
    @field:Json(name = "share_url")
    val shareUrl: String?
) : RemoteCuratedListItem
