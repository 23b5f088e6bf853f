package com.alrotec.remote.event.model

import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.general.model.NamableRemoteModel
import com.alrotec.remote.general.model.RemoteLocation
import com.alrotec.remote.tag.RemoteTag
import datetime.RemoteDate
import datetime.RemoteTime
import json.JsonFieldName

/**
 * Wire model for one event, with each property bound to its snake_case JSON key through a
 * field-targeted annotation, so renaming a property leaves the mapping intact but changing a name
 * string breaks it. The nullability mirrors what the payload may omit: both names, location,
 * place, dates, contact and social strings, tags, related events, rating and attendance are
 * declared non-null, while times, descriptions, organizer, price and images are optional. Making a
 * field non-null assumes the server always sends it. Implementing RemoteCuratedListItem lets
 * events appear inside curated lists.
 */
data class RemoteEvent(
    @field:JsonFieldName(name = "id")
    val id: Long,

    @field:JsonFieldName(name = "name_ar")
    val nameAr: String,

    @field:JsonFieldName(name = "name_en")
    val nameEn: String,

    @field:JsonFieldName(name = "location")
    val location: RemoteLocation,

    @field:JsonFieldName(name = "description_en")
    val descriptionEn: String?,

    @field:JsonFieldName(name = "description_ar")
    val descriptionAr: String?,

    @field:JsonFieldName(name = "start_date")
    val startDate: RemoteDate,

    @field:JsonFieldName(name = "end_date")
    val endDate: RemoteDate,

    @field:JsonFieldName(name = "start_time")
    val startTime: RemoteTime?,

    @field:JsonFieldName(name = "end_time")
    val endTime: RemoteTime?,

    @field:JsonFieldName(name = "organizer")
    val organizer: RemoteOrganizer?,

    @field:JsonFieldName(name = "audience")
    val audience: NamableRemoteModel?,

    @field:JsonFieldName(name = "amenity")
    val amenity: List<RemoteAmenity>?,

    @field:JsonFieldName(name = "place")
    val place: RemotePlace,

    @field:JsonFieldName(name = "price")
    val price: Double?,

    @field:JsonFieldName(name = "phone")
    val phone: String,

    @field:JsonFieldName(name = "phone_local")
    val phoneLocal: String?,

    @field:JsonFieldName(name = "phone_country_code")
    val phoneCountryCode: String?,

    @field:JsonFieldName(name = "phone_country_alpha_code")
    val phoneCountryAlphaCode: String?,

    @field:JsonFieldName(name = "email")
    val email: String,

    @field:JsonFieldName(name = "website_url")
    val websiteUrl: String,

    @field:JsonFieldName(name = "facebook_url")
    val facebookUrl: String,

    @field:JsonFieldName(name = "instagram_url")
    val instagramUrl: String,

    @field:JsonFieldName(name = "twitter_url")
    val twitterUrl: String,

    @field:JsonFieldName(name = "youtube_url")
    val youtubeUrl: String,

    @field:JsonFieldName(name = "category")
    val category: NamableRemoteModel?,

    @field:JsonFieldName(name = "tags")
    val tags: List<RemoteTag>,

    @field:JsonFieldName(name = "featured_image")
    val featuredImage: String?,

    @field:JsonFieldName(name = "ticketing_url")
    val ticketingUrl: String?,

    @field:JsonFieldName(name = "related_events")
    val relatedEvents: List<RemoteEventSmall>,

    @field:JsonFieldName(name = "city")
    val city: RemoteEventCity?,

    @field:JsonFieldName(name = "share_url")
    val shareUrl: String?,

    @field:JsonFieldName(name = "average_rating")
    val averageRating: Float,

    @field:JsonFieldName(name = "rating_count")
    val ratingCount: Long,

    @field:JsonFieldName(name = "attendance")
    val attendance: List<RemoteAttendance>,

    @field:JsonFieldName(name = "accelerator")
    val accelerator: AcceleratorRemote?,
) : RemoteCuratedListItem
