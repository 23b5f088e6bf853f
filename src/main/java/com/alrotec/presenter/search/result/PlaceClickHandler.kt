/*
 * Forwards each clicked place to the search result fragment's place click handler.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.places.places.model.Place
import kotlin.jvm.functions.Function1

internal class PlaceClickHandler(private val fragment: SearchResultFragment) : Function1<Place, Unit> {

    override fun invoke(place: Place) {
        fragment.onPlaceClicked(place)
    }
}
