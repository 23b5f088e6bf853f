/*
 * Builds the domain Experience from a remote experience by handing nested parts to the injected
 * mappers for amenities, tags, organizer, place, related events and city, then copying the flat
 * fields. Each child mapper runs once per item. Organizer, city and accelerator are mapped only
 * when present, and both dates are fixed to JEDDAH_ZONE_ID.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.AttendanceV2
import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.remote.event.model.RemoteExperience
import com.alrotec.remote.tag.TagMapper
import org.threeten.bp.ZonedDateTime

class ExperienceRemoteMapper(
    private val tagMapper: TagMapper,
    private val amenityMapper: AmenityRemoteMapper,
    private val organizerMapper: OrganizerRemoteMapper,
    private val placeRemoteMapper: PlaceRemoteMapper,
    private val eventSmallMapper: EventSmallRemoteMapper,
    private val cityMapper: RemoteEventCityMapper
) : Mapper<RemoteExperience, Experience> {

    override fun mapFrom(input: RemoteExperience): Experience {
        val amenity = input.amenity.map { amenityMapper.mapFrom(it) }
        val tags = input.tags.map { tagMapper.mapFrom(it) }
        val organizer = input.organizer?.let { organizerMapper.mapFrom(it) }
        // Place is mapped unconditionally, and its English and Arabic names are reused below as
        // the contact person.
        val place = placeRemoteMapper.mapFrom(input.place)
        val phoneNumberData = PhoneNumberData.create(
            input.phoneCountryCode, input.phoneCountryAlphaCode, input.phoneLocal
        )
        // Related events become similarEvents, each converted through EventSmallRemoteMapper.
        val relatedEvents = input.relatedEvents.map { eventSmallMapper.mapFrom(it) }
        val cityObjectReal = input.city?.let { cityMapper.mapFrom(it) }
        // Accelerator is built inline rather than by a mapper, copying both names and the colour.
        val accelerator = input.accelerator?.let { Accelerator(it.nameEn, it.nameAr, it.color) }
        // A missing latitude or longitude becomes 0.0, so a location with no coordinates maps to
        // the point 0,0 instead of failing. shouldIgnoreTimeZone is true only when both startTime
        // and endTime are non-null. If only one of them is set, it stays false.
        return Experience(
            id = input.id,
            nameAr = input.nameAr,
            nameEn = input.nameEn,
            location = Location(input.location.latitude ?: 0.0, input.location.longitude ?: 0.0),
            featuredImage = input.featuredImage,
            audienceEn = input.audience?.nameEn,
            audienceAr = input.audience?.nameAr,
            categoryEn = input.category?.nameEn,
            categoryAr = input.category?.nameAr,
            categoryId = input.category?.id,
            startDate = ZonedDateTime.ofInstant(input.startDate, JEDDAH_ZONE_ID),
            endDate = ZonedDateTime.ofInstant(input.endDate, JEDDAH_ZONE_ID),
            shouldIgnoreTimeZone = input.startTime != null && input.endTime != null,
            descriptionEn = input.descriptionEn,
            descriptionAr = input.descriptionAr,
            contactPersonEn = input.place.nameEn,
            contactPersonAr = input.place.nameAr,
            price = input.price,
            amenity = amenity,
            tags = tags,
            organizer = organizer,
            place = place,
            latestAttendees = input.attendance.map {
                // Only each attendee's user id and image are kept.
                AttendanceV2(
                    id = it.user.id, image = it.user.image
                )
            },
            phoneNumberData = phoneNumberData,
            websiteUrl = input.websiteUrl,
            twitterUrl = input.twitterUrl,
            facebookUrl = input.facebookUrl,
            instagramUrl = input.instagramUrl,
            youtubeUrl = input.youtubeUrl,
            ticketingUrl = input.ticketingUrl,
            similarEvents = relatedEvents,
            city = cityObjectReal,
            shareUrl = input.shareUrl,
            averageRating = input.averageRating,
            ratingCount = input.ratingCount,
            accelerator = accelerator
        )
    }
}
