/*
 * Loads the experience groups for an optional id from the remote source and returns them with the
 * fixed Upcoming group placed first.
 */
package com.alrotec.domain.experience.interactor

import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

/**
 * Interactor for getting eventgroups, adds a default upcoming group to it
 */
class GetExperienceGroupsInteractor(
    contextProvider: ContextProvider,
    private val source: ExperienceRemoteSource
) : CoroutineInteractor<Long?, List<EventGroup>>(contextProvider) {
    override suspend fun executeOnContext(id: Long?): List<EventGroup> {
        // The copy into a mutable list lets a group be inserted without changing the list the
        // source returned.
        val groups = source.getRegularExperienceGroups(id).toMutableList()
        // Index 0 puts Upcoming ahead of all remote groups, so remote groups A and B give
        // Upcoming, A, B. No check is made for an existing Upcoming entry.
        groups.add(0, EventGroup.Upcoming)
        return groups
    }
}
