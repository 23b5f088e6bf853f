/*
 * Forwards each clicked event to the search result fragment's event click handler.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.event.model.Event
import kotlin.jvm.functions.Function1

internal class EventItemClickHandler(private val fragment: SearchResultFragment) : Function1<Event, Unit> {

    override fun invoke(event: Event) {
        fragment.onEventItemClick(event)
    }
}
