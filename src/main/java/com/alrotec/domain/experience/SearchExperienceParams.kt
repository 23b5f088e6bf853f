/*
 * Holds the optional filters for an experience search; every field defaults to null, so a default
 * instance carries no filter values.
 */
package com.alrotec.domain.experience

data class SearchExperienceParams(
    val text: String? = null,
    val categoriesIds: Set<Long>? = null,
    val audienceId: Long? = null,
    val tagId: Long? = null,
    val dateRange: String? = null,
    val cityId: Long? = null,
    val groupId: Long? = null
)
