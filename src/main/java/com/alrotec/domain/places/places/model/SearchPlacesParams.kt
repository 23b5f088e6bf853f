/*
 * Bundles place-search inputs: a required location, optional top and bottom locations, category
 * id, tag id, subcategory id set and free text.
 */
package com.alrotec.domain.places.places.model

import com.alrotec.domain.general.model.Location

data class SearchPlacesParams(
    val location: Location,
    val topLocation: Location?,
    val bottomLocation: Location?,
    val categoryId: Long?,
    val tagId: Long?,
    val subcategoryIds: Set<Long>?,
    val text: String?
)
