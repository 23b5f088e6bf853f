/*
 * Declares the remote calls behind events: fetch one by FetchId, regular groups and popular pages
 * optionally narrowed by city, parameterised search, autocomplete and suggestions, plus the lists
 * of categories, cities and audiences used to build queries. Paged results come back as Page and
 * unpaged ones as plain lists.
 */
package com.alrotec.domain.event.source;

import com.alrotec.domain.event.model.AutocompleteResult;
import com.alrotec.domain.event.model.Event;
import com.alrotec.domain.event.model.EventAudience;
import com.alrotec.domain.event.model.EventAutocompleteParams;
import com.alrotec.domain.event.model.EventCategory;
import com.alrotec.domain.event.model.EventCity;
import com.alrotec.domain.event.model.EventGroup;
import com.alrotec.domain.event.model.SearchEventsParams;
import com.alrotec.domain.event.model.suggestion.BaseSuggestion;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.general.model.FetchId;

import java.util.List;

public interface EventRemoteSource {
    Event getEvent(FetchId eventId);

    /**
     * cityId is a boxed Long, so null can be passed here and to getPopularEvents.
     */
    List<EventGroup> getRegularEventGroups(Long cityId);

    Page<Event> getPopularEvents(int page, int size, Long cityId);

    Page<Event> search(SearchEventsParams params, int page, int size);

    /**
     * autocomplete returns a single AutocompleteResult, while getSuggestions returns a list of
     * BaseSuggestion for the same params type.
     */
    AutocompleteResult autocomplete(EventAutocompleteParams autocompletionParams);

    List<BaseSuggestion> getSuggestions(EventAutocompleteParams autocompletionParams);

    List<EventCategory> getCategories();

    List<EventCity> getCities();

    List<EventAudience> getAudience();
}
