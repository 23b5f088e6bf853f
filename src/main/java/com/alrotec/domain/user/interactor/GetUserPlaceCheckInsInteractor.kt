/*
 * Turns a page cache into a paged listing of check-ins by handing it, with the remote check-in
 * source and the network executor, to a UserPlaceCheckInsDataSource factory.
 */
package com.alrotec.domain.user.interactor

import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.domain.user.data.UserPlaceCheckInsDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetUserPlaceCheckInsInteractor(
    private val remoteSource: PlaceCheckInsRemoteSource,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<CheckIn>, Listing<CheckIn>> {

    /**
     * A new factory is built on every call, so each returned listing is tied to the cache passed
     * in that call.
     */
    override fun execute(input: PagesInMemoryCache<CheckIn>): Listing<CheckIn> =
        UserPlaceCheckInsDataSource.Factory(remoteSource, input, networkExecutor).toListing()
}
