/*
 * Builds a paged listing of home places: the request, remote source and network executor go into a
 * HomePlacesDataSource.Factory, which toListing turns into a Listing of Place.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.places.places.data.HomePlacesDataSource
import com.alrotec.domain.places.places.model.HomePlacesRequest
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.source.PlaceRemoteSource


import java.util.concurrent.Executor

class GetHomePlacesInteractor(
    private val remoteSource: PlaceRemoteSource,
    private val networkExecutor: Executor
) : Interactor<HomePlacesRequest, Listing<Place>> {

    companion object {
        /**
         * Page size passed to toListing for every listing this interactor builds.
         */
        const val PAGE_SIZE = 10
    }

    override fun execute(input: HomePlacesRequest): Listing<Place> {
        Timber.d("execute")

        // A new factory is built on each execute call, so every call yields its own Listing.
        return HomePlacesDataSource.Factory(
            input,
            remoteSource,
            networkExecutor
        ).toListing(PAGE_SIZE)
    }
}
