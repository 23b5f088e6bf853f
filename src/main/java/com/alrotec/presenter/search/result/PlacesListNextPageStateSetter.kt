/*
 * When invoked, converts a listing view state to a next-page state and applies it to the places
 * adapter.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.places.search.list.PlacesPagedListAdapter
import kotlin.jvm.functions.Function0

internal class PlacesListNextPageStateSetter(private val adapter: PlacesPagedListAdapter, private val state: ListingViewState<Place>) :
    Function0<Unit> {
    override fun invoke() {
        // Converts the state held since construction, so a new setter is needed for each new
        // listing state.
        adapter.setNextPageState(state.toNextPageState())
    }
}
