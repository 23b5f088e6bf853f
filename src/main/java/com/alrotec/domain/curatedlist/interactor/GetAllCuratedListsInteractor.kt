/*
 * Builds a paged Listing of all curated lists. execute unpacks a page cache and query params,
 * wraps them with the remote source and network executor in an AllCuratedListsDataSource factory,
 * and turns that factory into a Listing of fifteen items per page.
 */
package com.alrotec.domain.curatedlist.interactor

import timber.log.Timber
import com.alrotec.domain.curatedlist.data.AllCuratedListsDataSource
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.GetAllCuratedListsParams
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetAllCuratedListsInteractor(
    private val remoteSource: CuratedListRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Pair<out PagesInMemoryCache<CuratedList>, GetAllCuratedListsParams>, Listing<CuratedList>> {

    override fun execute(input: Pair<out PagesInMemoryCache<CuratedList>, GetAllCuratedListsParams>): Listing<CuratedList> {
        Timber.d("execute")
        // The cache comes first in this pair, while the search interactor takes params first, so
        // the destructuring order must match each input type.
        val (pagesInMemoryCache, params) = input
        val dataSourceFactory = AllCuratedListsDataSource.Factory(remoteSource, pagesInMemoryCache, networkExecutor, params)
        return dataSourceFactory.toListing(PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
