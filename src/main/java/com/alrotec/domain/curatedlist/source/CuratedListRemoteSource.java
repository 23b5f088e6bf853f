/*
 * Declares remote calls for curated lists: fetch one list and its items in pages by FetchId, get
 * autocomplete suggestions, search, and page through every list or only one city's. Items come
 * back as CuratedListItem, not as a concrete type.
 */
package com.alrotec.domain.curatedlist.source;

import com.alrotec.domain.curatedlist.model.CuratedList;
import com.alrotec.domain.curatedlist.model.CuratedListItem;
import com.alrotec.domain.event.model.EventAutocompleteParams;
import com.alrotec.domain.event.model.suggestion.BaseSuggestion;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.general.model.FetchId;

import java.util.List;

public interface CuratedListRemoteSource {
    CuratedList getList(FetchId listId);

    Page<CuratedListItem> getListItems(FetchId listId, int page, int size);

    List<BaseSuggestion> getSuggestions(EventAutocompleteParams autocompletionParams);

    /**
     * categoryId is a boxed Long, so a search may pass null for it.
     */
    Page<CuratedList> search(int page, int size, String query, Long categoryId);

    Page<CuratedList> getAllCuratedLists(int page, int size);

    /**
     * cityId is a primitive long here, so a city ID must always be given.
     */
    Page<CuratedList> getCuratedListsByCity(int page, int size, long cityId);
}
