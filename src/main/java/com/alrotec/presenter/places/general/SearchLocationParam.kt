/*
 * Models where a place search is centred, as a parcelable sealed hierarchy so it can pass through
 * Android bundles, with every variant exposing one base location.
 */
package com.alrotec.presenter.places.general

import android.os.Parcelable
import com.alrotec.domain.city.City
import com.alrotec.domain.general.model.Location
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SearchLocationParam(open val location: Location) : Parcelable {

    @Parcelize
    data class Current(override val location: Location) : SearchLocationParam(location)

    @Parcelize
    data class Predefined(val info: City) : SearchLocationParam(info.location)

    @Parcelize
    data class GoogleCity(override val location: Location, val name: String, val fullName: String) :
        SearchLocationParam(location)

    @Parcelize
    data class MapArea(
        override val location: Location,
        val topLocation: Location,
        val bottomLocation: Location
    ) : SearchLocationParam(location)
}
