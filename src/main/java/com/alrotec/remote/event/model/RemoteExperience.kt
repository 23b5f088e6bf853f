package com.alrotec.remote.event.model

import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.general.model.NamableRemoteModel
import com.alrotec.remote.general.model.RemoteLocation
import com.alrotec.remote.tag.RemoteTag
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import com.squareup.moshi.Json

data class RemoteExperience(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name_ar")
    val nameAr: String,
    @Json(name = "name_en")
    val nameEn: String,
    @Json(name = "location")
    val location: RemoteLocation,
    @Json(name = "description_en")
    val descriptionEn: String?,
    @Json(name = "description_ar")
    val descriptionAr: String?,
    @Json(name = "start_date")
    val startDate: Instant,
    @Json(name = "end_date")
    val endDate: Instant,
    @Json(name = "start_time")
    val startTime: LocalTime?,
    @Json(name = "end_time")
    val endTime: LocalTime?,
    @Json(name = "organizer")
    val organizer: RemoteOrganizer?,
    @Json(name = "audience")
    val audience: NamableRemoteModel?,
    @Json(name = "amenity")
    val amenity: List<RemoteAmenity>,
    @Json(name = "place")
    val place: RemotePlace,
    @Json(name = "price")
    val price: Double?,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "phone_local")
    val phoneLocal: String?,
    @Json(name = "phone_country_code")
    val phoneCountryCode: String?,
    @Json(name = "phone_country_alpha_code")
    val phoneCountryAlphaCode: String?,
    @Json(name = "email")
    val email: String,
    @Json(name = "website_url")
    val websiteUrl: String,
    @Json(name = "facebook_url")
    val facebookUrl: String,
    @Json(name = "instagram_url")
    val instagramUrl: String,
    @Json(name = "twitter_url")
    val twitterUrl: String,
    @Json(name = "youtube_url")
    val youtubeUrl: String,
    @Json(name = "category")
    val category: NamableRemoteModel?,
    @Json(name = "tags")
    val tags: List<RemoteTag>,
    @Json(name = "featured_image")
    val featuredImage: String?,
    @Json(name = "ticketing_url")
    val ticketingUrl: String?,
    @Json(name = "related_events")
    val relatedEvents: List<RemoteEventSmall>,
    @Json(name = "city")
    val city: RemoteEventCity?,
    @Json(name = "share_url")
    val shareUrl: String?,
    @Json(name = "average_rating")
    val averageRating: Float,
    @Json(name = "rating_count")
    val ratingCount: Long,
    @Json(name = "attendance")
    val attendance: List<RemoteAttendance>,
    @Json(name = "accelerator")
    val accelerator: AcceleratorRemote?
) : RemoteCuratedListItem
