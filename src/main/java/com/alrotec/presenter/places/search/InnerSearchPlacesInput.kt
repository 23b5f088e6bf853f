package com.alrotec.presenter.places.search

import com.alrotec.presenter.places.general.OuterPlaceSearchInput

/**
 * Holds all the search params.
 */
data class InnerSearchPlacesInput(val outer: OuterPlaceSearchInput, val subcategoriesIds: Set<Long>)
