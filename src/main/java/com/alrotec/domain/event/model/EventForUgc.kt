/*
 * Event summary where the Arabic name, start date and published flag are required, while the
 * image, English name and place names may be null.
 */
package com.alrotec.domain.event.model

import org.threeten.bp.ZonedDateTime

data class EventForUgc(
    val id: Long,
    val imageUrl: String?,
    val nameEn: String?,
    val nameAr: String,
    val placeNameEn: String?,
    val placeNameAr: String?,
    val startDate: ZonedDateTime,
    val isPublished: Boolean
)
