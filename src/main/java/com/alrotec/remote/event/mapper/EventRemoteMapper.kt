/*
 * Converts a full remote event into the domain Event. Nested parts go to the injected tag,
 * amenity, organizer, place, related-event and city mappers, and the remaining fields are built
 * inline. Dates are placed in the Jeddah zone, the phone number is assembled from three remote
 * fields, and optional nested objects are mapped only when present.
 */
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
import org.threeten.bp.ZonedDateTime

/**
 * Every nested remote type except the accelerator has its own injected mapper; related events use
 * the small event mapper rather than this class, so mapping never recurses into itself.
 */
class EventRemoteMapper(
    private val tagMapper: TagMapper,
    private val amenityMapper: AmenityRemoteMapper,
    private val organizerMapper: OrganizerRemoteMapper,
    private val placeRemoteMapper: PlaceRemoteMapper,
    private val eventSmallMapper: EventSmallRemoteMapper,
    private val cityMapper: RemoteEventCityMapper,
) : Mapper<RemoteEvent, Event> {
    /**
     * The start and end instants keep their moment in time, but ofInstant gives them the Jeddah
     * zone's local date and clock. An event late in the UTC evening can therefore show the next
     * calendar day.
     */
    override fun mapFrom(input: RemoteEvent): Event {
        // The audience and category fields are read through safe calls, so a missing audience or
        // category leaves every field derived from it null, including categoryId.
        return with(input) {
            // A missing latitude or longitude becomes 0.0, which cannot be told apart from a real
            // zero coordinate. hasExplicitTime is true only when both the start and end times are
            // present. A null amenity list becomes an empty list, while organizer and city stay null.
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
                audienceTypeEn = audience?.nameEn,
                audienceTypeAr = audience?.nameAr,
                categoryEn = category?.nameEn,
                categoryAr = category?.nameAr,
                categoryId = category?.id,
                startDate = ZonedDateTime.ofInstant(startDate, JEDDAH_ZONE_ID),
                endDate = ZonedDateTime.ofInstant(endDate, JEDDAH_ZONE_ID),
                hasExplicitTime = startTime != null && endTime != null,
                descriptionEn = descriptionEn,
                descriptionAr = descriptionAr,
                placeNameEn = place.nameEn,
                placeNameAr = place.nameAr,
                price = price,
                amenities = amenity?.map(amenityMapper::mapFrom) ?: listOf(),
                tags = tags.map(tagMapper::mapFrom),
                organizer = organizer?.let { organizerMapper.mapFrom(it) },
                place = placeRemoteMapper.mapFrom(place),
                attendances = attendance.map { AttendanceV2(it.user.id, it.user.image) },
                phone =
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
                    // Built field by field from the remote accelerator's English name, Arabic name
                    // and color, the same construction the discovery mapper uses; the whole field
                    // is null when the response has no accelerator.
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
