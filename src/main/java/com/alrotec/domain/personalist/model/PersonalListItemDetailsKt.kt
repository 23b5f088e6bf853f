/*
 * Converts a personal-list item's details into the app's Article, Event or Place models. Fields
 * are passed mostly by position, so each argument must line up with the target constructor's
 * parameter order.
 */
@file:JvmName("PersonalListItemDetailsKt")

package com.alrotec.domain.personalist.model

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.tag.Tag

/**
 * The four nulls fill Article parameters that the details do not supply, and a missing share URL
 * becomes an empty string.
 */
fun PersonalListItemDetails.toArticle() = Article(
        id,
        nameEn,
        nameAr,
        featuredImage,
        null,
        null,
        null,
        null,
        startPublishDate,
        tags,
        shareUrl ?: "",
        accelerator
)

/**
 * Here the Arabic name comes before the English one, unlike in toArticle; the literal false fills
 * the boolean slot that follows endDate.
 */
fun PersonalListItemDetails.toEvent() = Event(
        id,
        nameAr, nameEn, location, featuredImage, audienceTypeEn, audienceTypeAr, categoryEn, categoryAr, categoryId, startDate, endDate,
        false,
        descriptionEn, descriptionAr,
        placeNameEn, placeNameAr,
        price,
        amenities,
        tags,
        organizer, place,
        attendances,
        phone,
        websiteUrl, twitterUrl, facebookUrl,
        instagramUrl, youtubeUrl,
        ticketingUrl,
        relatedEvents,
        city,
        shareUrl,
        averageRating, ratingCount, isBookmarked,
        accelerator,
        identifier
)

/**
 * ratingCount is narrowed with toInt(), a missing country becomes an empty string, and each
 * amenity is rebuilt as a Tag with id 0, a false flag and an empty Arabic name when none is
 * present.
 */
fun PersonalListItemDetails.toPlace() = Place(
        id,featuredImage, nameEn, nameAr, averageRating, ratingCount.toInt(), subCategoryNameEn, subCategoryNameAr,
        priceLevel, addressCountry ?: "",addressCity, addressDistrict,  addressRoute,  addressStreetNumber,location,
        phone, websiteUrl, twitterUrl, facebookUrl, instagramUrl, youtubeUrl,  workingWeek, tags,
        amenities.map { Tag(0L, it.nameEn, it.nameAr ?: "", false) }, shareUrl,
        accelerator = accelerator, categoryId = categoryId
)
