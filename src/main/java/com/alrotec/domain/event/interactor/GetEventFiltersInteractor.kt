/*
 * Fetches the audience filters and the category filters through two child interactors and combines
 * them into one EventFiltersContent. Each child is called through executeOnContext inside its own
 * runAsync job, and both jobs start before either is awaited.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.EventFiltersContent
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetEventFiltersInteractor(
    contextProvider: ContextProvider,
    private val getAudienceFiltersInteractor: GetEventFilterAudienceInteractor,
    private val getCategoriesFiltersInteractor: GetEventFilterCategoriesInteractor
) : CoroutineInteractor<Unit, EventFiltersContent>(contextProvider) {

    override suspend fun executeOnContext(input: Unit): EventFiltersContent {
        Timber.d("getting event filters")
        val audienceJob = runAsync { getAudienceFiltersInteractor.executeOnContext(Unit) }
        val categoriesJob = runAsync { getCategoriesFiltersInteractor.executeOnContext(Unit) }
        // Awaiting only after both jobs are started lets the two fetches overlap. Awaiting each
        // job right after starting it would run them one after another.
        val audienceFilters = audienceJob.await()
        val categoriesFilters = categoriesJob.await()
        return EventFiltersContent(audienceFilters, categoriesFilters)
    }
}
