/*
 * Builds a domain Place from a remote place. Tags are mapped once and split into ordinary tags and
 * amenities, and the working week is assembled from the open-hour slots plus the per-day schedule.
 * Most other fields are copied as received, with a few defaults for missing values.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.remote.places.model.RemotePlace
import com.alrotec.remote.tag.TagMapper

class RemotePlaceMapper : Mapper<RemotePlace, Place> {
    private val weekMapper = RemotePlaceWorkingWeekMapper()
    private val tagMapper = TagMapper()

    override fun mapFrom(input: RemotePlace): Place {
        val tags = mutableListOf<Tag>()
        val amenities = mutableListOf<Tag>()
        // Each tag goes into exactly one list according to its isAmenity flag, keeping response
        // order within each list. For example, [wifi(amenity), cafe, parking(amenity)] gives tags
        // [cafe] and amenities [wifi, parking].
        input.tags.forEach {
            val tag = tagMapper.mapFrom(it)
            if (tag.isAmenity) amenities.add(tag) else tags.add(tag)
        }
        // A missing latitude or longitude becomes 0.0, so such a place still gets a Location
        // instead of none. A null subcategory, category or accelerator gives null names,
        // categoryId and accelerator. The phone is assembled by PhoneNumberData.create from its
        // three parts, and the working-week pair must list openHours first, as
        // RemotePlaceWorkingWeekMapper expects.
        return Place(
            id = input.id,
            image = input.imageUrl,
            nameEn = input.nameEn,
            nameAr = input.nameAr,
            averageRating = input.averageRating,
            ratingCount = input.ratingCount,
            subcategoryNameEn = input.subcategory?.nameEn,
            subcategoryNameAr = input.subcategory?.nameAr,
            priceLevel = input.priceLevel,
            addressCountry = input.addressCountry,
            addressCity = input.addressCity,
            addressDistrict = input.addressDistrict,
            addressRoute = input.addressRoute,
            addressStreetNumber = input.addressStreetNumber,
            location = Location(input.location.latitude ?: 0.0, input.location.longitude ?: 0.0),
            phone = PhoneNumberData.create(
                phoneNumberCountryCode = input.phoneCountryCode,
                phoneNumberCountryAlphaCode = input.phoneCountryAlphaCode,
                phoneNumberLocal = input.phoneLocal
            ),
            websiteUrl = input.websiteUrl,
            twitterUrl = input.twitterUrl,
            facebookUrl = input.facebookUrl,
            instagramUrl = input.instagramUrl,
            youtubeUrl = input.youtubeUrl,
            workingWeek = weekMapper.mapFrom(Pair(input.openHours, input.workingWeek)),
            tags = tags,
            amenities = amenities,
            shareUrl = input.shareUrl,
            accelerator = input.accelerator?.let { Accelerator(it.nameEn, it.nameAr, it.color) },
            categoryId = input.category?.id,
        )
    }
}
