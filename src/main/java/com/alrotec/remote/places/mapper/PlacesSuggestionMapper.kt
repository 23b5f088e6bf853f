/*
 * Flattens an autocomplete result into one list of search suggestions for the places tab. Each
 * place becomes a Suggestion that carries a formatted address and its city, and each tag becomes a
 * Tag.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.AutocompleteResult
import com.alrotec.presenter.general.formatter.AddressFormatter
import com.alrotec.presenter.search.adapter.TabType

class PlacesSuggestionMapper(private val addressFormatter: AddressFormatter) : Mapper<AutocompleteResult, List<BaseSuggestion>> {
    /**
     * The list is filled in two passes, so all place suggestions come before all tag suggestions,
     * each group in its input order. For example, 2 places and 3 tags give [place1, place2, tag1,
     * tag2, tag3].
     */
    override fun mapFrom(input: AutocompleteResult): List<BaseSuggestion> = mutableListOf<BaseSuggestion>().apply {
        val places = input.places.map {
            // One formatted address is used for both languages, so placeNameEn and placeNameAr are
            // always identical.
            val address = addressFormatter.format(
                it.addressStreetNumber,
                it.addressRoute,
                it.addressDistrict,
                it.addressCity,
                it.addressCountry,
            )
            // The city is built from the place's city name for both language fields, and a null
            // city becomes an empty string rather than failing. The other EventCity arguments are
            // fixed values.
            Suggestion(
                id = it.id,
                nameEn = it.nameEn,
                nameAr = it.nameAr,
                city = EventCity.Real(0L, it.addressCity.orEmpty(), it.addressCity.orEmpty(), true, null, null),
                placeNameEn = address,
                placeNameAr = address,
                tabType = TabType.PLACES,
            )
        }
        addAll(places)
        // Tags keep only their id and name and get the same PLACES tab type as the place
        // suggestions.
        val tags = input.tags.map { Tag(id = it.id, name = it.name, tabType = TabType.PLACES) }
        addAll(tags)
    }
}
