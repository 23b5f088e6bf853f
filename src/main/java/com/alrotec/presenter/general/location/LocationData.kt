package com.alrotec.presenter.general.location

import com.google.android.gms.location.LocationRequest
import com.alrotec.domain.general.model.Location

/**
 *
 * A wrapper class for location data including some extra status info except from the location data,
 * one can check [location] if it is nullable, then consider handling nullability
 */
sealed class LocationData(val location: Location?) {

    /**
     * Emitted only when the live data goes inactive while holding an Update; it keeps that last
     * location.
     */
    data class Cached(val lastKnownLocation: Location) : LocationData(lastKnownLocation)

    /**
     * A fresh fix from the location callback.
     */
    data class Update(val newLocation: Location) : LocationData(newLocation)

    /**
     *
     * A state related to the users device/app not being able to get a location set
     */
    data class Unavailable(val lastKnownLocation: Location?, val locationRequest: LocationRequest) : LocationData(lastKnownLocation)
}
