/*
 * Builds a paged listing of experiences that match search filters. execute unpacks the search
 * params and page cache from its input pair, and gives them, with the remote source and network
 * executor, to a SearchExperiencesDataSource.Factory. It then turns that factory into a Listing of
 * ten-event pages. Each call creates a new factory.
 */
package com.alrotec.domain.experience.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.experience.source.SearchExperiencesDataSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

/**
 * Interactor for advanced event search
 */
class SearchExperiencesInteractor(
    private val remoteSource: ExperienceRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Pair<SearchExperienceParams, PagesInMemoryCache<Event>>, Listing<Event>> {
    companion object {
        /**
         * The page size handed to toListing, the same value the popular experiences listing uses.
         */
        private const val EVENTS_PAGE_SIZE = 10
    }

    override fun execute(input: Pair<SearchExperienceParams, PagesInMemoryCache<Event>>): Listing<Event> {
        Timber.d("execute")
        // The cache comes from the caller and goes to the factory as is, so one cache passed to
        // several searches is shared by all of them.
        val (searchParams, cache) = input
        val dataSourceFactory = SearchExperiencesDataSource.Factory(
            searchParams, remoteSource, cache, networkExecutor
        )
        return dataSourceFactory.toListing(
            pageSize = EVENTS_PAGE_SIZE
        )
    }
}
