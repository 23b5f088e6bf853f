/*
 * Closed set of outcomes from event autocomplete: an event, category id, tag (id and label pair)
 * or search text was chosen, or it was cancelled.
 */
package com.alrotec.presenter.event.general

import com.alrotec.domain.event.model.Event
import kotlin.Pair

sealed class EventAutocompleteResult {
    data class EventSelected(val event: Event) : EventAutocompleteResult()

    data class CategorySelected(val categoryId: Long) : EventAutocompleteResult()

    /**
     * Text is nullable, so an applied search may carry no query.
     */
    data class SearchApplied(val text: String?) : EventAutocompleteResult()

    data class TagSelected(val tag: Pair<Long, String>) : EventAutocompleteResult()

    object Cancelled : EventAutocompleteResult()
}
