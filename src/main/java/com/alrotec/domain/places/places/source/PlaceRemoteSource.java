/*
 * Queries places remotely: autocomplete and suggestions from one shared request type, single
 * lookup by FetchId, paged home and search listings, categories, and claiming a place.
 */
package com.alrotec.domain.places.places.source;

import com.alrotec.domain.event.model.suggestion.BaseSuggestion;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.general.model.FetchId;
import com.alrotec.domain.places.categories.model.Category;
import com.alrotec.domain.places.places.model.AutocompletePlacesRequest;
import com.alrotec.domain.places.places.model.AutocompleteResult;
import com.alrotec.domain.places.places.model.Place;
import com.alrotec.domain.places.places.model.SearchPlacesParams;

import java.util.List;

public interface PlaceRemoteSource {
    /**
     * autocomplete and getSuggestions take the same AutocompletePlacesRequest, but one returns an
     * AutocompleteResult and the other a list of BaseSuggestion.
     */
    AutocompleteResult autocomplete(AutocompletePlacesRequest autocompletePlacesRequest);

    void claimPlace(long placeId);

    List<Category> getCategories();

    /**
     * Latitude and longitude are boxed Doubles, unlike the primitive paging ints.
     */
    Page<Place> getHomePlaces(int starting, int perPage, Double latitude, Double longitude);

    /**
     * Looks up one place by a FetchId rather than a raw long id.
     */
    Place getPlace(FetchId fetchId);

    List<BaseSuggestion> getSuggestions(AutocompletePlacesRequest autocompletePlacesRequest);

    /**
     * Pages search results by starting and perPage, with filters carried in SearchPlacesParams.
     */
    Page<Place> search(SearchPlacesParams searchPlacesParams, int starting, int perPage);
}
