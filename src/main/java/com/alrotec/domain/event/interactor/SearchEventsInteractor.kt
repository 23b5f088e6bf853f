/*
 * Builds a paged listing of events from a search request. The input pair carries the search
 * parameters and a page cache. These are handed, along with the remote source, the bookmark-id
 * source and the network executor, to a data source factory, whose listing loads pages of ten.
 */
package com.alrotec.domain.event.interactor

import timber.log.Timber
import com.alrotec.domain.event.data.SearchEventsDataSource
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import kotlin.Pair
import java.util.concurrent.Executor

class SearchEventsInteractor(
        private val remoteSource: EventRemoteSource,
        private val bookmarkIdsLocalSource: BookmarksIdsLocalSource,
        private val networkExecutor: Executor,
) : Interactor<Pair<SearchEventsParams, PagesInMemoryCache<Event>>, Listing<Event>> {

    override fun execute(
            input: Pair<SearchEventsParams, PagesInMemoryCache<Event>>,
    ): Listing<Event> {
        Timber.d("execute")
        val params = input.first
        val cache = input.second
        // A new factory is built on every call; the caller owns the cache, and this class keeps no
        // state between calls besides its constructor dependencies.
        return SearchEventsDataSource.Factory(params, remoteSource, cache, bookmarkIdsLocalSource,
                networkExecutor).toListing(EVENTS_PAGE_SIZE)
    }

    companion object {
        private const val EVENTS_PAGE_SIZE = 10
    }
}
