/*
 * Submits the user's rating for an experience through the rating remote source.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class RateExperienceInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: EventRatingRemoteSource
) : CoroutineInteractor<Pair<Long, Int>, Unit>(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, Int>) {
        Timber.d("executeOnContext")
        // The pair is read as experience id first and rate second. Both values go to
        // rateExperience unchanged, and any exception from the source reaches the caller.
        val experienceId = input.first
        val rate = input.second
        remoteSource.rateExperience(experienceId, rate)
    }
}
