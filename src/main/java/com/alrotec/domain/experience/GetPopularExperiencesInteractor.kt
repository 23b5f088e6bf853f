/*
 * Builds a paged listing of popular experiences for an optional city. execute splits its input
 * pair into a city id and a page cache, and gives both, with the remote source and network
 * executor, to a PopularExperienceDataSource.Factory. It then turns that factory into a Listing of
 * ten-event pages.
 */
package com.alrotec.domain.experience

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

/**
 * Interactor for getting popular experiences
 */
class GetPopularExperiencesInteractor(
    private val remoteSource: ExperienceRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Pair<Long?, PagesInMemoryCache<Event>>, Listing<Event>> {
    companion object {
        private const val EXPERIENCE_PAGE_SIZE = 10
    }

    override fun execute(input: Pair<Long?, PagesInMemoryCache<Event>>): Listing<Event> {
        Timber.d("execute")
        // A null city id is passed through unchanged and reaches the remote source on every page
        // load.
        val (cityId, cache) = input
        val dataSourceFactory = PopularExperienceDataSource.Factory(
            remoteSource, cache, cityId, networkExecutor
        )
        // Each call builds a fresh factory, so nothing is shared between listings except the cache
        // the caller passes in.
        return dataSourceFactory.toListing(
            pageSize = EXPERIENCE_PAGE_SIZE
        )
    }
}
