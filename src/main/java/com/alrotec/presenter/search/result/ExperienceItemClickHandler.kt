/*
 * Forwards each clicked event to the fragment's experience click handler, not its event handler.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.event.model.Event
import kotlin.jvm.functions.Function1

internal class ExperienceItemClickHandler(private val fragment: SearchResultFragment) : Function1<Event, Unit> {

    override fun invoke(event: Event) {
        fragment.onExperienceItemClick(event)
    }
}
