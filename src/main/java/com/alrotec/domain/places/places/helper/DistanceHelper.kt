/*
 * Measures how far a place lies from a destination using Android's Location.distanceTo and writes
 * the result onto the place.
 */
package com.alrotec.domain.places.places.helper

import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.model.Place

object DistanceHelper {
    /**
     * Both Location objects are shared across calls, and each call overwrites their coordinates
     * before measuring.
     */
    private val DESTINATION_LOCATION = android.location.Location("destination")
    private val PLACE_LOCATION = android.location.Location("place")

    fun calculateDistanceForPlaceTo(place: Place, destination: Location) {
        DESTINATION_LOCATION.longitude = destination.longitude
        DESTINATION_LOCATION.latitude = destination.latitude
        PLACE_LOCATION.longitude = place.location.longitude
        PLACE_LOCATION.latitude = place.location.latitude

        place.distanceInMeters = DESTINATION_LOCATION.distanceTo(PLACE_LOCATION)
    }
}
