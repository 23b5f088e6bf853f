/*
 * Builds a paged Listing of the items inside one curated list. execute takes a page cache and
 * params holding the list's fetch id and a location holder. It passes them, with the remote source
 * and network executor, to a CuratedListItemsDataSource factory and asks that factory for a
 * Listing.
 */
package com.alrotec.domain.curatedlist.interactor

import timber.log.Timber
import com.alrotec.domain.curatedlist.data.CuratedListItemsDataSource
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.curatedlist.model.GetCuratedListItemsParams
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetCuratedListItemsInteractor(
    private val remoteSource: CuratedListRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Pair<out PagesInMemoryCache<CuratedListItem>, GetCuratedListItemsParams>, Listing<CuratedListItem>> {

    override fun execute(input: Pair<out PagesInMemoryCache<CuratedListItem>, GetCuratedListItemsParams>): Listing<CuratedListItem> {
        Timber.d("execute")
        val (pagesInMemoryCache, params) = input
        val dataSourceFactory = CuratedListItemsDataSource.Factory(remoteSource, pagesInMemoryCache, networkExecutor, params)
        return dataSourceFactory.toListing(DEFAULT_PAGE_SIZE)
    }

    companion object {
        /**
         * Items are paged five at a time, fewer than the fifteen per page used for the lists of
         * curated lists.
         */
        private const val DEFAULT_PAGE_SIZE = 5
    }
}
