/*
 * Fetches the user's rating for one experience from the rating remote source through
 * getUserRateForExperience.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetUserExperienceRatingInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: EventRatingRemoteSource
) : CoroutineInteractor<Long, Int?>(contextProvider) {

    override suspend fun executeOnContext(experienceId: Long): Int? {
        Timber.d("executeOnContext")
        // A null rating, which the Int? type allows, is returned unchanged, and any exception from
        // the source reaches the caller.
        return remoteSource.getUserRateForExperience(experienceId)
    }
}
