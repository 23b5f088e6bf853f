/*
 * Input for both the autocomplete and the suggestion use cases; categoryId may be null.
 */
package com.alrotec.domain.places.places.model

import com.alrotec.domain.general.model.Location

data class AutocompletePlacesRequest(
    val location: Location,
    val categoryId: Long?,
    val text: String,
    val isOnlyTagsRequest: Boolean,
)
