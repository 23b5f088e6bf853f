/*
 * Pairs the search parameters with the device location, which may be null.
 */
package com.alrotec.domain.places.places.model

import com.alrotec.domain.general.model.Location

data class SearchPlacesRequest(
    val params: SearchPlacesParams,
    val deviceLocation: Location?
)
