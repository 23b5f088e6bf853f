package com.alrotec.domain.event.model

import com.alrotec.domain.general.model.SimpleAutocompleteModel

/**
 * Groups autocomplete matches by kind; events and experiences may be null, and the tags-only flag
 * defaults to false.
 */
data class AutocompleteResult(
        val tags: List<SimpleAutocompleteModel>,
        val categories: List<SimpleAutocompleteModel>,
        val events: List<Event>?,
        val experiences: List<Event>?,
        val isTagsOnlyRequest: Boolean = false,
)
