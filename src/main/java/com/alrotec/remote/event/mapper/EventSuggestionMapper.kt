/*
 * Flattens an autocomplete result into one list of suggestions, tagging every entry with the tab
 * it belongs to.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.model.suggestion.Category
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.search.adapter.TabType

class EventSuggestionMapper : Mapper<AutocompleteResult, List<BaseSuggestion>> {

    override fun mapFrom(input: AutocompleteResult): List<BaseSuggestion> {
        // Falls back to experiences when the result carries no events
        val events = input.events ?: input.experiences ?: mutableListOf()
        // The tab follows whether events is present, not whether it is empty, so an empty but
        // non-null events list still gives EVENTS.
        val type = if (input.events != null) TabType.EVENTS else TabType.EXPERIENCES
        val tags = input.tags.map { Tag(it.id, it.name, type) }
        val categories = input.categories.map { Category(it.id, it.name, type) }
        val suggestions = events.map {
            Suggestion(
                it.id, it.nameEn, it.nameAr, it.city, it.placeNameAr, it.placeNameEn, type
            )
        }

        // The order is fixed: categories first, then event or experience suggestions, then tags,
        // and no duplicates are removed.
        val list = mutableListOf<BaseSuggestion>()
        list.addAll(categories)
        list.addAll(suggestions)
        list.addAll(tags)
        return list
    }
}
