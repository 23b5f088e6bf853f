/*
 * Loads one experience as an Event by its FetchId from the remote source, logging the id first,
 * and runs as a suspend call of the CoroutineInteractor base.
 */
package com.alrotec.domain.experience.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.general.model.FetchId

/**
 * Interactor for getting an event
 */
class GetExperienceInteractor(
    contextProvider: ContextProvider,
    private val experienceRemoteSource: ExperienceRemoteSource
) : CoroutineInteractor<FetchId, Event>(contextProvider) {
    override suspend fun executeOnContext(id: FetchId): Event {
        Timber.d("get event $id")
        // Errors from the remote call are not caught here and reach the caller.
        return experienceRemoteSource.getExperience(id)
    }
}
