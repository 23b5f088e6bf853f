/*
 * Turns a curated-list suggestions response into one Suggestion per listed curated list, in
 * response order, each tagged with the curated-lists tab type. The list's own id, names and item
 * count fill the suggestion, and a nested city record is built from the list's optional city.
 * Place names are always left null.
 */
package com.alrotec.remote.curatedlist.mapper

import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.search.adapter.TabType
import com.alrotec.remote.curatedlist.model.CuratedListsSuggestionsResponse

class CuratedListSuggestionMapper : Mapper<CuratedListsSuggestionsResponse, List<BaseSuggestion>> {

    override fun mapFrom(input: CuratedListsSuggestionsResponse): List<BaseSuggestion> {
        return input.curatedLists.map {
            Suggestion(
                id = it.source.id,
                nameEn = it.source.nameEn,
                nameAr = it.source.nameAr,
                city = EventCity.Real(
                    id = it.source.city?.id ?: 0,
                    nameEn = it.source.city?.nameEn ?: it.source.nameEn,
                    nameAr = it.source.city?.nameAr ?: it.source.nameAr,
                    isTop = it.source.isPublished,
                    longitude = it.source.city?.longitude,
                    latitude = it.source.city?.latitude,
                ),
                placeNameAr = null,
                placeNameEn = null,
                tabType = TabType.CURATED_LISTS,
                itemsCount = it.source.itemsCount
            )
        }
    }
}
