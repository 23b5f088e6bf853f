/*
 * Autocomplete output grouped into tags, categories and places; isOnlyTagsRequest defaults to
 * false when omitted.
 */
package com.alrotec.domain.places.places.model

import com.alrotec.domain.general.model.SimpleAutocompleteModel

data class AutocompleteResult(
    val tags: List<SimpleAutocompleteModel>,
    val categories: List<SimpleAutocompleteModel>,
    val places: List<Place>,
    val isOnlyTagsRequest: Boolean = false,
)
