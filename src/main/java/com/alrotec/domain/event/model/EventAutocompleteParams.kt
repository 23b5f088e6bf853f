/*
 * The text to autocomplete and whether only tags are requested.
 */
package com.alrotec.domain.event.model

data class EventAutocompleteParams(
        val text: String,
        val isTagsOnlyRequest: Boolean,
)
