/*
 * Deletes an event tip through the event remote source and logs both ids before the call.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider

class DeleteEventTipInteractor(
    private val eventTipsRemoteSource: EventTipsRemoteSource,
    contextProvider: ContextProvider
) : DeleteTipInteractor(contextProvider) {

    /**
     * Both ids are used: the pair's first element is sent as the event id and its second as the
     * tip id.
     */
    override suspend fun executeOnContext(ids: Pair<Long, Long>) {
        val (eventId, tipId) = ids
        Timber.d("delete event tip, eventId = $eventId, tipId = $tipId")
        eventTipsRemoteSource.deleteTip(eventId, tipId)
    }
}
