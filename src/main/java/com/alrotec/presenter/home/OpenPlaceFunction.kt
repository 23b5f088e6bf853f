/*
 * Function object that hands a Place to the home fragment's openPlace.
 */
package com.alrotec.presenter.home

import com.alrotec.domain.places.places.model.Place

internal class OpenPlaceFunction(private val homeFragment: HomeFragment) : (Place) -> Unit {
    override fun invoke(p1: Place) {
        homeFragment.openPlace(p1)
    }
}
