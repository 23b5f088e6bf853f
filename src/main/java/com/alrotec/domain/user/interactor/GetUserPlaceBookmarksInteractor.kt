/*
 * Builds a paged Listing of the user's place bookmarks by passing the bookmarks remote source, the
 * caller's page cache and the network executor to a UserPlaceBookmarksDataSource factory.
 */
package com.alrotec.domain.user.interactor

import timber.log.Timber
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.user.data.UserPlaceBookmarksDataSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetUserPlaceBookmarksInteractor(
    private val remoteSource: UserBookmarksRemoteSource,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<Place>, Listing<Place>> {

    override fun execute(input: PagesInMemoryCache<Place>): Listing<Place> {
        Timber.d("execute")
        val dataSourceFactory = UserPlaceBookmarksDataSource.Factory(remoteSource, input, networkExecutor)
        // Called without a page size, so toListing applies its own page size as in the event
        // bookmarks listing.
        return dataSourceFactory.toListing()
    }

}
