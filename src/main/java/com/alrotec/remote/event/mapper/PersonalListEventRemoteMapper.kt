/*
 * Converts a remote personal-list item into the domain PersonalListItemDetails. Nested objects go
 * to the injected mappers first, and the results are kept in locals. The constructor call then
 * combines those locals with the flat fields copied straight from the input. Missing amenity,
 * attendance and related-event lists become empty lists, while missing optional objects such as
 * organizer, place, city and accelerator stay null. Instants are turned into ZonedDateTime values
 * in JEDDAH_ZONE_ID, and the class keeps no state besides its mappers.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.AttendanceV2
import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.model.PersonalListItemDetails
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.remote.personallist.model.RemoteItemDetails
import com.alrotec.remote.places.mapper.RemotePlaceWorkingWeekMapper
import com.alrotec.remote.tag.TagMapper
import org.threeten.bp.Clock
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Each injected mapper handles one nested remote type; the working-week mapper is the only helper
 * built inside mapFrom instead.
 */
class PersonalListEventRemoteMapper(
    private val tagMapper: TagMapper,
    private val amenityMapper: AmenityRemoteMapper,
    private val organizerMapper: OrganizerRemoteMapper,
    private val placeRemoteMapper: PlaceRemoteMapper,
    private val eventSmallMapper: EventSmallRemoteMapper,
    private val cityMapper: RemoteEventCityMapper,
) : Mapper<RemoteItemDetails, PersonalListItemDetails> {

    /**
     * Inside with(input), locals such as tags, place and workingWeek shadow the input's properties
     * once declared, but each initializer still reads the input's own property; later lines use
     * this@with to reach the raw values again.
     */
    override fun mapFrom(input: RemoteItemDetails): PersonalListItemDetails = with(input) {
        // A new instance is created on every call; it takes a Pair of open hours and working week.
        val placeWorkingWeekMapper = RemotePlaceWorkingWeekMapper()
        // Only amenity may be null here, while tags is mapped without a null check.
        val amenities = amenity?.map { amenityMapper.mapFrom(it) } ?: mutableListOf()
        val tags = tags.map { tagMapper.mapFrom(it) }
        val organizer = organizer?.let { organizerMapper.mapFrom(it) }
        val place = place?.let { placeRemoteMapper.mapFrom(it) }
        // The working week is mapped only when both openHours and workingWeek are present; if
        // either is null, the result is null.
        val workingWeek = when {
            openHours == null || workingWeek == null -> null
            else -> placeWorkingWeekMapper.mapFrom(Pair(openHours, workingWeek))
        }
        // The phone is built from the three raw parts by PhoneNumberData.create, not by an
        // injected mapper.
        val phone =
            PhoneNumberData.create(
                phoneNumberCountryCode = phoneCountryCode,
                phoneNumberCountryAlphaCode = phoneCountryAlphaCode,
                phoneNumberLocal = phoneLocal,
            )
        // Each attendance entry keeps only its user's image and id; a null list becomes an empty
        // mutable list.
        val mappedAttendance =
            attendance?.map {
                // Only the nested user is read from each entry.
                AttendanceV2(
                    image = it.user.image,
                    id = it.user.id,
                )
            } ?: mutableListOf()
        // Each related event goes through eventSmallMapper, and a null list becomes empty, as with
        // attendance.
        val mappedRelatedEvent = relatedEvents?.map(eventSmallMapper::mapFrom) ?: mutableListOf()
        // Missing coordinates become 0.0, a missing average rating becomes 0f, and missing place
        // names become empty strings. isBookmarked is always false here.
        PersonalListItemDetails(
            id = id,
            featuredImage = featuredImage,
            nameEn = nameEn,
            nameAr = nameAr,
            place = place,
            location = Location(
                latitude = location?.latitude ?: 0.0,
                longitude = location?.longitude ?: 0.0,
            ),
            // Missing dates fall back to the current instant
            startDate = ZonedDateTime.ofInstant(
                this@with.startDate ?: Clock.system(ZoneOffset.UTC).instant(),
                JEDDAH_ZONE_ID,
            ),
            endDate = ZonedDateTime.ofInstant(
                this@with.endDate ?: Clock.system(ZoneOffset.UTC).instant(),
                JEDDAH_ZONE_ID,
            ),
            startPublishDate = ZonedDateTime.ofInstant(
                this@with.startPublishDate ?: Clock.system(ZoneOffset.UTC).instant(),
                JEDDAH_ZONE_ID,
            ),
            descriptionEn = descriptionEn,
            descriptionAr = descriptionAr,
            placeNameEn = this@with.place?.nameEn ?: "",
            placeNameAr = this@with.place?.nameAr ?: "",
            audienceTypeEn = audience?.nameEn,
            audienceTypeAr = audience?.nameAr,
            categoryEn = category?.nameEn,
            categoryAr = category?.nameAr,
            phone = phone,
            categoryId = category?.id,
            ticketingUrl = ticketingUrl,
            websiteUrl = websiteUrl,
            facebookUrl = facebookUrl,
            instagramUrl = instagramUrl,
            youtubeUrl = youtubeUrl,
            twitterUrl = twitterUrl,
            isBookmarked = false,
            shareUrl = shareUrl,
            price = price,
            averageRating = averageRating?.toFloat() ?: 0f,
            ratingCount = ratingCount,
            accelerator = accelerator?.let { Accelerator(it.nameEn, it.nameAr, it.color) },
            priceLevel = priceLevel,
            attendances = mappedAttendance,
            workingWeek = workingWeek,
            amenities = amenities,
            tags = tags,
            organizer = organizer,
            addressCountry = addressCountry,
            addressCity = addressCity,
            addressDistrict = addressDistrict,
            addressRoute = addressRoute,
            addressStreetNumber = addressStreetNumber,
            relatedEvents = mappedRelatedEvent,
            city = city?.let { cityMapper.mapFrom(it) },
            subCategoryNameEn = subcategory?.nameEn,
            subCategoryNameAr = subcategory?.nameAr,
        )
    }
}
