/*
 * Holds one experience as decoded from a JSON payload, with each property bound to its snake_case
 * key through Moshi's Json annotation on the backing field. Names and descriptions arrive as
 * separate Arabic and English pairs rather than as one localized value. Dates are ThreeTenBP
 * Instant values and daily times are LocalTime values, so decoding needs adapters for those types
 * registered on the Moshi instance, since Moshi has none built in. Related events, tags, amenities
 * and attendance come as nested lists of other remote models.
 */
package com.alrotec.remote.event.model

import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.general.model.NamableRemoteModel
import com.alrotec.remote.general.model.RemoteLocation
import com.alrotec.remote.tag.RemoteTag
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import com.squareup.moshi.Json

/**
 * Implementing RemoteCuratedListItem lets an experience be handled wherever curated list items are
 * expected. As a data class, its equality covers every property, nested lists included. Non-null
 * types such as phone, email and the social URLs mark keys the payload is expected to carry, while
 * nullable ones may be absent or null.
 */
data class RemoteExperience(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "location")
    val location: RemoteLocation,
    @field:Json(name = "description_en")
    val descriptionEn: String?,
    @field:Json(name = "description_ar")
    val descriptionAr: String?,
    @field:Json(name = "start_date")
    val startDate: Instant,
    @field:Json(name = "end_date")
    val endDate: Instant,
    @field:Json(name = "start_time")
    val startTime: LocalTime?,
    @field:Json(name = "end_time")
    val endTime: LocalTime?,
    @field:Json(name = "organizer")
    val organizer: RemoteOrganizer?,
    @field:Json(name = "audience")
    val audience: NamableRemoteModel?,
    @field:Json(name = "amenity")
    val amenity: List<RemoteAmenity>,
    @field:Json(name = "place")
    val place: RemotePlace,
    @field:Json(name = "price")
    val price: Double?,
    @field:Json(name = "phone")
    val phone: String,
    @field:Json(name = "phone_local")
    val phoneLocal: String?,
    @field:Json(name = "phone_country_code")
    val phoneCountryCode: String?,
    @field:Json(name = "phone_country_alpha_code")
    val phoneCountryAlphaCode: String?,
    @field:Json(name = "email")
    val email: String,
    @field:Json(name = "website_url")
    val websiteUrl: String,
    @field:Json(name = "facebook_url")
    val facebookUrl: String,
    @field:Json(name = "instagram_url")
    val instagramUrl: String,
    @field:Json(name = "twitter_url")
    val twitterUrl: String,
    @field:Json(name = "youtube_url")
    val youtubeUrl: String,
    @field:Json(name = "category")
    val category: NamableRemoteModel?,
    @field:Json(name = "tags")
    val tags: List<RemoteTag>,
    @field:Json(name = "featured_image")
    val featuredImage: String?,
    @field:Json(name = "ticketing_url")
    val ticketingUrl: String?,
    @field:Json(name = "related_events")
    val relatedEvents: List<RemoteEventSmall>,
    @field:Json(name = "city")
    val city: RemoteEventCity?,
    @field:Json(name = "share_url")
    val shareUrl: String?,
    @field:Json(name = "average_rating")
    val averageRating: Float,
    @field:Json(name = "rating_count")
    val ratingCount: Long,
    @field:Json(name = "attendance")
    val attendance: List<RemoteAttendance>,
    @field:Json(name = "accelerator")
    val accelerator: AcceleratorRemote?
) : RemoteCuratedListItem
