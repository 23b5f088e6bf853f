package com.alrotec.domain.event.model

import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.user.model.PhoneNumberData
import org.threeten.bp.ZonedDateTime

/**
 * An experience as it comes in a curated list. It is shown through mapToEvent, which turns it
 * into an Event field for field.
 */
data class Experience(
    val id: Long,
    val nameAr: String,
    val nameEn: String,
    val location: Location,
    val featuredImage: String?,
    val audienceEn: String?,
    val audienceAr: String?,
    val categoryEn: String?,
    val categoryAr: String?,
    val categoryId: Int?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val shouldIgnoreTimeZone: Boolean,
    val descriptionEn: String?,
    val descriptionAr: String?,
    val contactPersonEn: String,
    val contactPersonAr: String,
    val price: Double?,
    val amenity: List<Amenity>,
    val tags: List<Tag>,
    val organizer: Organizer?,
    val place: Place,
    val latestAttendees: List<AttendanceV2>,
    val phoneNumberData: PhoneNumberData?,
    val websiteUrl: String?,
    val twitterUrl: String?,
    val facebookUrl: String?,
    val instagramUrl: String?,
    val youtubeUrl: String?,
    val ticketingUrl: String?,
    val similarEvents: List<EventSmall>,
    val city: EventCity.Real?,
    val shareUrl: String?,
    val averageRating: Float,
    val ratingCount: Long,
    val isBookmarked: Boolean? = null,
    val accelerator: Accelerator?,
    override val identifier: String = id.toString(),
) : CuratedListItem
