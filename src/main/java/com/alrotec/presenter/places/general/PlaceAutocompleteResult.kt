/*
 * Lists the outcomes a place autocomplete flow can end with: cancellation, a chosen place,
 * category or tag, or an applied search.
 */
package com.alrotec.presenter.places.general

import com.alrotec.domain.places.places.model.Place

sealed class PlaceAutocompleteResult {

    object Cancelled : PlaceAutocompleteResult()

    data class PlaceSelected(val place: Place) : PlaceAutocompleteResult()

    data class CategorySelected(val id: Long) : PlaceAutocompleteResult()

    /**
     * The tag travels as its id paired with its text.
     */
    data class TagSelected(val tag: Pair<Long, String>) : PlaceAutocompleteResult()

    data class SearchApplied(val location: SearchLocationParam, val text: String?) : PlaceAutocompleteResult()
}
