package com.alrotec.presenter.search.result

import com.alrotec.domain.event.model.Event
import ga.l_2

/**
 * Experience items are Events but go to the experience click callback.
 */
internal class ExperienceItemClickHandler(private val fragment: SearchResultFragment) : l_2<Event, Unit> {

    override fun invoke(event: Event) {
        fragment.onExperienceItemClick(event)
    }
}
