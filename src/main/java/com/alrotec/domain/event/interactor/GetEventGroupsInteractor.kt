/*
 * Returns the regular event groups from the remote source, with a fixed Upcoming group always
 * placed first.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetEventGroupsInteractor(
    contextProvider: ContextProvider,
    private val source: EventRemoteSource
) : CoroutineInteractor<Long?, List<EventGroup>>(contextProvider) {

    override suspend fun executeOnContext(eventId: Long?): List<EventGroup> {
        val remoteGroups = source.getRegularEventGroups(eventId)
        // The list is copied into a mutable list so the extra group can be inserted.
        val groups = remoteGroups.toMutableList()
        // Index 0 puts Upcoming first: [A, B] becomes [Upcoming, A, B]. An empty remote list still
        // yields [Upcoming].
        groups.add(0, EventGroup.Upcoming)
        return groups
    }
}
