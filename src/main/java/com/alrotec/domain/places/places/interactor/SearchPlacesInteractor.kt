/*
 * Builds a paged listing of search results: each call creates a new data source factory from the
 * request, the remote source and the network executor, then turns it into a Listing with a fixed
 * page size.
 */
package com.alrotec.domain.places.places.interactor

import timber.log.Timber
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.places.places.data.SearchPlacesDataSource
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.SearchPlacesRequest
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import java.util.concurrent.Executor

class SearchPlacesInteractor(
    private val remoteSource: PlaceRemoteSource,
    private val networkExecutor: Executor
) : Interactor<SearchPlacesRequest, Listing<Place>> {

    companion object {
        /**
         * This page size is passed to toListing for every search.
         */
        const val PAGE_SIZE = 20
    }

    override fun execute(input: SearchPlacesRequest): Listing<Place> {
        Timber.d("execute")
        val dataSourceFactory = SearchPlacesDataSource.Factory(input, remoteSource, networkExecutor)
        return dataSourceFactory.toListing(PAGE_SIZE)
    }

}
