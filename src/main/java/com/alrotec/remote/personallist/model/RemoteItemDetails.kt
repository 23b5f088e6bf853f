package com.alrotec.remote.personallist.model

import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.event.model.RemoteAmenity
import com.alrotec.remote.event.model.RemoteAttendance
import com.alrotec.remote.event.model.RemoteEventCity
import com.alrotec.remote.event.model.RemoteEventSmall
import com.alrotec.remote.event.model.RemoteOrganizer
import com.alrotec.remote.event.model.RemotePlace
import com.alrotec.remote.general.model.NamableRemoteModel
import com.alrotec.remote.general.model.RemoteLocation
import com.alrotec.remote.general.model.RemoteOpenHoursSlot
import com.alrotec.remote.general.model.RemoteWorkingWeek
import com.alrotec.remote.tag.RemoteTag

import datetime.DateTime

import serialization.SerializedName

data class RemoteItemDetails(
    @field:SerializedName(name = "id") val id: Long,
    @field:SerializedName(name = "name_ar") val nameAr: String,
    @field:SerializedName(name = "name_en") val nameEn: String,
    @field:SerializedName(name = "location") val location: RemoteLocation?,
    @field:SerializedName(name = "description_en") val descriptionEn: String?,
    @field:SerializedName(name = "description_ar") val descriptionAr: String?,
    @field:SerializedName(name = "start_date") val startDate: DateTime?,
    @field:SerializedName(name = "end_date") val endDate: DateTime?,
    @field:SerializedName(name = "organizer") val organizer: RemoteOrganizer?,
    @field:SerializedName(name = "audience") val audience: NamableRemoteModel?,
    @field:SerializedName(name = "amenity") val amenity: List<RemoteAmenity>?,
    @field:SerializedName(name = "place") val place: RemotePlace?,
    @field:SerializedName(name = "price") val price: Double?,
    @field:SerializedName(name = "phone") val phone: String,
    @field:SerializedName(name = "phone_local") val phoneLocal: String?,
    @field:SerializedName(name = "phone_country_code") val phoneCountryCode: String?,
    @field:SerializedName(name = "phone_country_alpha_code") val phoneCountryAlphaCode: String?,
    @field:SerializedName(name = "email") val email: String,
    @field:SerializedName(name = "website_url") val websiteUrl: String,
    @field:SerializedName(name = "facebook_url") val facebookUrl: String,
    @field:SerializedName(name = "instagram_url") val instagramUrl: String,
    @field:SerializedName(name = "twitter_url") val twitterUrl: String,
    @field:SerializedName(name = "youtube_url") val youtubeUrl: String,
    @field:SerializedName(name = "category") val category: NamableRemoteModel?,
    @field:SerializedName(name = "tags") val tags: List<RemoteTag>,
    @field:SerializedName(name = "featured_image") val featuredImage: String?,
    @field:SerializedName(name = "ticketing_url") val ticketingUrl: String?,
    @field:SerializedName(name = "related_events") val relatedEvents: List<RemoteEventSmall>?,
    @field:SerializedName(name = "city") val city: RemoteEventCity?,
    @field:SerializedName(name = "share_url") val shareUrl: String?,
    @field:SerializedName(name = "average_rating") val averageRating: Float?,
    @field:SerializedName(name = "rating_count") val ratingCount: Long,
    @field:SerializedName(name = "attendance") val attendance: List<RemoteAttendance>?,
    @field:SerializedName(name = "start_publish_date") val startPublishDate: DateTime?,
    @field:SerializedName(name = "subcategory") val subcategory: NamableRemoteModel?,
    @field:SerializedName(name = "processed_hours") val workingWeek: RemoteWorkingWeek?,
    @field:SerializedName(name = "open_hours") val openHours: List<RemoteOpenHoursSlot>?,
    @field:SerializedName(name = "price_level") val priceLevel: Int?,
    @field:SerializedName(name = "address_country") val addressCountry: String?,
    @field:SerializedName(name = "address_city") val addressCity: String?,
    @field:SerializedName(name = "address_district") val addressDistrict: String?,
    @field:SerializedName(name = "address_route") val addressRoute: String?,
    @field:SerializedName(name = "address_street_number") val addressStreetNumber: String?,
    @field:SerializedName(name = "accelerator") val accelerator: AcceleratorRemote?
) : RemoteCuratedListItem
