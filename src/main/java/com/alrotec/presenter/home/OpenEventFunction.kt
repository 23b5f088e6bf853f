/*
 * Function object that hands an Event to the home fragment's openEvent.
 */
package com.alrotec.presenter.home

import com.alrotec.domain.event.model.Event

internal class OpenEventFunction(private val homeFragment: HomeFragment) : (Event) -> Unit {
    override fun invoke(p1: Event) {
        homeFragment.openEvent(p1)
    }
}
