package com.alrotec.remote.places.model

import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.general.model.NamableRemoteModel
import com.alrotec.remote.general.model.RemoteLocation
import com.alrotec.remote.general.model.RemoteOpenHoursSlot
import com.alrotec.remote.general.model.RemoteWorkingWeek
import com.alrotec.remote.tag.RemoteTag
import l9.p_2

/**
 * Each property is read from the key given in its p_2 name, not from its own name: imageUrl comes
 * from "featured_image", workingWeek from "processed_hours", averageRating from
 * "five_star_average_rating". Properties can be renamed freely, but editing a name string changes
 * which key is read. As a data class, equality and hashCode cover every field, including the
 * openHours and tags lists.
 */
data class RemotePlace(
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
    @field:p_2(name = "category")
    val category: NamableRemoteModel?,
    @field:p_2(name = "price_level")
    val priceLevel: Int?,
    @field:p_2(name = "address_country")
    val addressCountry: String,
    @field:p_2(name = "address_city")
    val addressCity: String?,
    @field:p_2(name = "address_district")
    val addressDistrict: String?,
    @field:p_2(name = "address_route")
    val addressRoute: String?,
    @field:p_2(name = "address_street_number")
    val addressStreetNumber: String?,
    @field:p_2(name = "location")
    val location: RemoteLocation,
    @field:p_2(name = "phone_country_alpha_code")
    val phoneCountryAlphaCode: String?,
    @field:p_2(name = "phone_local")
    val phoneLocal: String?,
    @field:p_2(name = "phone_country_code")
    val phoneCountryCode: String?,
    @field:p_2(name = "website_url")
    val websiteUrl: String?,
    @field:p_2(name = "twitter_url")
    val twitterUrl: String?,
    @field:p_2(name = "facebook_url")
    val facebookUrl: String?,
    @field:p_2(name = "instagram_url")
    val instagramUrl: String?,
    @field:p_2(name = "youtube_url")
    val youtubeUrl: String?,
    @field:p_2(name = "processed_hours")
    val workingWeek: RemoteWorkingWeek,
    @field:p_2(name = "open_hours")
    val openHours: List<RemoteOpenHoursSlot>,
    @field:p_2(name = "tags")
    val tags: List<RemoteTag>,
    @field:p_2(name = "accelerator")
    val accelerator: AcceleratorRemote?,
    @field:p_2(name = "share_url")
    val shareUrl: String?
) : RemoteCuratedListItem
