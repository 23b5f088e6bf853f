package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.AttendanceV2
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.tag.TagMapper
import de.t_2

/**
 * Builds a domain Event from one RemoteEvent and delegates the nested parts to the injected
 * mappers.
 */
class EventRemoteMapper(
    private val tagMapper: TagMapper,
    private val amenityMapper: AmenityRemoteMapper,
    private val organizerMapper: OrganizerRemoteMapper,
    private val placeRemoteMapper: PlaceRemoteMapper,
    private val eventSmallMapper: EventSmallRemoteMapper,
    private val cityMapper: RemoteEventCityMapper,
) : Mapper<RemoteEvent, Event> {
    override fun mapFrom(input: RemoteEvent): Event {
        return with(input) {
            // A missing latitude or longitude becomes 0.0, which cannot be told apart from a real
            // zero coordinate. hasTime is true only when both the start and end times are present.
            // A null amenity list becomes an empty list, while organizer and city stay null.
            // Attendance keeps only each user's id and image. The place is both copied by name and
            // mapped in full.
            Event(
                id = id,
                nameAr = nameAr,
                nameEn = nameEn,
                location = Location(
                    latitude = location.latitude ?: 0.0,
                    longitude = location.longitude ?: 0.0,
                ),
                featuredImage = featuredImage,
                audienceEn = audience?.nameEn,
                audienceAr = audience?.nameAr,
                categoryNameEn = category?.nameEn,
                categoryNameAr = category?.nameAr,
                categoryId = category?.id,
                startDateTime = t_2.Q(startDate, JEDDAH_ZONE_ID),
                endDateTime = t_2.Q(endDate, JEDDAH_ZONE_ID),
                hasTime = startTime != null && endTime != null,
                summaryEn = descriptionEn,
                summaryAr = descriptionAr,
                placeNameEn = place.nameEn,
                placeNameAr = place.nameAr,
                priceEn = price,
                amenities = amenity?.map(amenityMapper::mapFrom) ?: listOf(),
                tags = tags.map(tagMapper::mapFrom),
                organizer = organizer?.let { organizerMapper.mapFrom(it) },
                place = placeRemoteMapper.mapFrom(place),
                attendance = attendance.map { AttendanceV2(it.user.id, it.user.image) },
                phoneNumberData =
                PhoneNumberData.create(phoneCountryCode, phoneCountryAlphaCode, phoneLocal),
                websiteUrl = websiteUrl,
                twitterUrl = twitterUrl,
                facebookUrl = facebookUrl,
                instagramUrl = instagramUrl,
                youtubeUrl = youtubeUrl,
                ticketingUrl = ticketingUrl,
                relatedEvents = relatedEvents.map(eventSmallMapper::mapFrom),
                city = city?.let { cityMapper.mapFrom(it) },
                shareUrl = shareUrl,
                averageRating = averageRating,
                ratingCount = ratingCount,
                accelerator = accelerator?.let {
                    // A missing accelerator stays null. Otherwise only its two names and its
                    // colour are kept.
                    Accelerator(
                        it.nameEn,
                        it.nameAr,
                        it.color
                    )
                },
            )
        }
    }
}
