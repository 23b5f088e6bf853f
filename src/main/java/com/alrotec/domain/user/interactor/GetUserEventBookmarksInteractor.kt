/*
 * Builds a paged Listing of the user's event bookmarks by passing the bookmarks remote source, the
 * caller's page cache and the network executor to a UserEventBookmarksDataSource factory.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.user.data.UserEventBookmarksDataSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetUserEventBookmarksInteractor(
    private val remoteSource: UserBookmarksRemoteSource,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<Event>, Listing<Event>> {
    override fun execute(input: PagesInMemoryCache<Event>): Listing<Event> {
        Timber.d("execute")
        val dataSourceFactory = UserEventBookmarksDataSource.Factory(remoteSource, input, networkExecutor)
        // No page size is passed here, unlike the orders listing, so toListing uses whatever it
        // does when called without arguments.
        return dataSourceFactory.toListing()
    }

}
