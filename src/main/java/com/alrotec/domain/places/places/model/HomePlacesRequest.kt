/*
 * Input for home places; every field is nullable, and all but deviceLocation default to null.
 */
package com.alrotec.domain.places.places.model

import com.alrotec.domain.general.model.Location

data class HomePlacesRequest(
    val deviceLocation: Location?,
    val cityId: Long? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
)
