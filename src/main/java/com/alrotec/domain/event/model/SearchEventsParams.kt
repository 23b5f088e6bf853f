/*
 * Bundles optional event search filters, each defaulting to null, and converts them one-to-one
 * into SearchExperienceParams so the same filters can drive an experience search.
 */
package com.alrotec.domain.event.model

import com.alrotec.domain.experience.SearchExperienceParams

data class SearchEventsParams(
    val text: String? = null,
    val categoriesIds: Set<Long>? = null,
    val audienceId: Long? = null,
    val tagId: Long? = null,
    val dateRange: String? = null,
    val cityId: Long? = null,
    val groupId: Long? = null
) {
    /**
     * Copies every field by name; a new filter is dropped unless it is passed along here too.
     */
    fun toExperienceParams(): SearchExperienceParams =
        SearchExperienceParams(
            text = text,
            categoriesIds = categoriesIds,
            audienceId = audienceId,
            tagId = tagId,
            dateRange = dateRange,
            cityId = cityId,
            groupId = groupId
        )
}
