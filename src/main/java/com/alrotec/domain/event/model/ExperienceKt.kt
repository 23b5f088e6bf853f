@file:JvmName("ExperienceKt")

package com.alrotec.domain.event.model

fun Experience.mapToEvent(): Event {
    // The arguments are positional, so their order must match Event's constructor; nameAr comes
    // before nameEn.
    return Event(
        id, nameAr, nameEn, location, featuredImage, audienceTypeEn, audienceTypeAr, categoryEn, categoryAr, categoryId,
        startDate, endDate, hasExplicitTime, descriptionEn, descriptionAr, placeNameEn, placeNameAr, price, amenities,
        tags, organizer, place, attendances, phone, websiteUrl, twitterUrl, facebookUrl, instagramUrl, youtubeUrl,
        ticketingUrl, relatedEvents, city, shareUrl, averageRating, ratingCount, isBookmarked, accelerator
    )
}
