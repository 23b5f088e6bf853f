/*
 * When invoked, converts a listing view state of events to a next-page state and applies it to an
 * event list adapter.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState
import kotlin.jvm.functions.Function0

internal class ExperienceListNextPageStateSetter(
    private val adapter: EventListAdapter,
    private val state: ListingViewState<Event>
) : Function0<Unit> {

    override fun invoke() {
        // Converts the state held since construction, so a new setter is needed for each new
        // listing state.
        adapter.setNextPageState(state.toNextPageState())
    }
}
