/*
 * Converts an Experience into an Event by passing its properties positionally to the Event
 * constructor. Because of this, the argument order here must stay aligned with that constructor's
 * parameter order.
 */
@file:JvmName("ExperienceKt")

package com.alrotec.domain.event.model

fun Experience.mapToEvent(): Event {
    return Event(
        id, nameAr, nameEn, location, featuredImage, audienceEn, audienceAr, categoryEn, categoryAr, categoryId,
        startDate, endDate, shouldIgnoreTimeZone, descriptionEn, descriptionAr, contactPersonEn, contactPersonAr, price, amenity,
        tags, organizer, place, latestAttendees, phoneNumberData, websiteUrl, twitterUrl, facebookUrl, instagramUrl, youtubeUrl,
        ticketingUrl, similarEvents, city, shareUrl, averageRating, ratingCount, isBookmarked, accelerator
    )
}
