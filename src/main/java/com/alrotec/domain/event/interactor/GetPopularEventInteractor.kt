/*
 * Creates a paged listing of popular events, backed by a PopularEventDataSource factory built from
 * the remote source, the page cache, the nullable Long from the input and the network executor.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.data.PopularEventDataSource
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetPopularEventInteractor(
    private val remoteSource: EventRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Pair<Long?, PagesInMemoryCache<Event>>, Listing<Event>> {

    override fun execute(input: Pair<Long?, PagesInMemoryCache<Event>>): Listing<Event> {
        Timber.d("execute")
        // The input pair holds the nullable Long first and the cache second, but the factory takes
        // the cache before the Long.
        return PopularEventDataSource.Factory(
            remoteSource,
            input.second,
            input.first,
            networkExecutor
        ).toListing(EVENTS_PAGE_SIZE)
    }

    companion object {
        /**
         * Page size handed to toListing for every popular-event listing.
         */
        private const val EVENTS_PAGE_SIZE = 10
    }
}
