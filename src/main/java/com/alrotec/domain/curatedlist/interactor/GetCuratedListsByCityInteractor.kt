/*
 * Builds a paged Listing of the curated lists for one city, given as a raw Long id. Unlike the
 * other listing interactors, it takes no in-memory page cache, only the remote source and network
 * executor.
 */
package com.alrotec.domain.curatedlist.interactor

import timber.log.Timber
import com.alrotec.domain.curatedlist.data.CuratedListsByCityDataSource
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import java.util.concurrent.Executor

class GetCuratedListsByCityInteractor(
    private val remoteSource: CuratedListRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Long, Listing<CuratedList>> {

    override fun execute(id: Long): Listing<CuratedList> {
        Timber.d("execute")
        val dataSourceFactory = CuratedListsByCityDataSource.Factory(remoteSource, id, networkExecutor)
        return dataSourceFactory.toListing(PAGE_SIZE)
    }

    companion object {
        /**
         * Fifteen per page, the same as for all curated lists.
         */
        private const val PAGE_SIZE = 15
    }
}
