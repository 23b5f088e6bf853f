/*
 * Deletes an experience tip through ExperienceRemoteSource.deleteExperienceTip and logs both ids
 * before the call.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider

class DeleteExperienceTipInteractor(
    private val eventTipsRemoteSource: ExperienceRemoteSource,
    contextProvider: ContextProvider
) : DeleteTipInteractor(contextProvider) {

    /**
     * The pair's first element is passed as the parent id and the second as the tip id, in that
     * order.
     */
    override suspend fun executeOnContext(ids: Pair<Long, Long>) {
        val (eventId, tipId) = ids
        Timber.d("delete event tip, eventId = $eventId, tipId = $tipId")
        eventTipsRemoteSource.deleteExperienceTip(eventId, tipId)
    }
}
