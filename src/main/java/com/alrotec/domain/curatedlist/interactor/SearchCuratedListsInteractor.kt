/*
 * Builds a paged Listing of curated lists that match a search. execute takes search params and a
 * page cache, hands them with the remote source and network executor to a
 * SearchCuratedListsDataSource factory, and gets back a Listing of ten lists per page.
 */
package com.alrotec.domain.curatedlist.interactor

import timber.log.Timber
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.SearchCuratedListsParams
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.curatedlist.source.SearchCuratedListsDataSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class SearchCuratedListsInteractor(
    private val remoteSource: CuratedListRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Pair<SearchCuratedListsParams, out PagesInMemoryCache<CuratedList>>, Listing<CuratedList>> {

    override fun execute(input: Pair<SearchCuratedListsParams, out PagesInMemoryCache<CuratedList>>): Listing<CuratedList> {
        Timber.d("execute")
        // Params come first in this pair, the reverse of the other cached listing interactors, so
        // swapping the order breaks the destructuring.
        val (params, pagesInMemoryCache) = input
        val dataSourceFactory = SearchCuratedListsDataSource.Factory(params, remoteSource, pagesInMemoryCache, networkExecutor)
        return dataSourceFactory.toListing(EVENTS_PAGE_SIZE)
    }

    companion object {
        private const val EVENTS_PAGE_SIZE = 10
    }
}
