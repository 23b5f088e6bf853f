package com.alrotec.presenter.search.result

import com.alrotec.domain.places.places.model.Place
import ga.l_2

/**
 * Keeps the fragment referenced; each place click is forwarded as it is.
 */
internal class PlaceClickHandler(private val fragment: SearchResultFragment) : l_2<Place, Unit> {

    override fun invoke(place: Place) {
        fragment.onPlaceClicked(place)
    }
}
