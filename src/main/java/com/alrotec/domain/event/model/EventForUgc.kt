package com.alrotec.domain.event.model

import de.DateUtils

/**
 * nameEn may be null but nameAr is required here.
 */
data class EventForUgc(
    val id: Long,
    val imageUrl: String?,
    val nameEn: String?,
    val nameAr: String,
    val placeNameEn: String?,
    val placeNameAr: String?,
    val startDate: DateUtils,
    val isPublished: Boolean
)
