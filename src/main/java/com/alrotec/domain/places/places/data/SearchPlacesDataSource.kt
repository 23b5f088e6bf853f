/*
 * Loads search results page by page by passing the request's params, the position and the load
 * size to the remote search. When a device location is given, it fills in each place's distance
 * from that location. It matches the home loader except for the remote call. Factory builds each
 * new instance from the same request and remote source plus the base class's controller.
 */
package com.alrotec.domain.places.places.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.helper.DistanceHelper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.SearchPlacesRequest
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import java.util.concurrent.Executor

internal class SearchPlacesDataSource(
    private val request: SearchPlacesRequest,
    private val remoteSource: PlaceRemoteSource,
    dataSourceController: DataSourceController
) : PositionalDataSource<Place>(dataSourceController) {

    override fun loadRangeAtPosition(position: Int, loadSize: Int): Page<Place> {
        // No coordinates are passed here, so any location sent with the search has to be inside
        // request.params.
        val page = remoteSource.search(request.params, position, loadSize)

        return if (request.deviceLocation != null) {
            // As with the home loader, onEach keeps the same list and Place objects, and copy
            // replaces only the list field.
            page.copy(list = calculateDistances(page.list, to = request.deviceLocation))
        } else {
            // Without a device location the page is returned untouched, with distances left as the
            // remote source set them.
            page
        }
    }

    private fun calculateDistances(list: List<Place>, to: Location): List<Place> {
        return list.onEach { DistanceHelper.calculateDistanceForPlaceTo(it, to) }
    }

    class Factory(
        private val request: SearchPlacesRequest,
        private val remoteSource: PlaceRemoteSource,
        retryExecutor: Executor
    ) : DataSourceFactory<Place, SearchPlacesDataSource>(retryExecutor) {

        override fun createDataSourceInstance() = SearchPlacesDataSource(request, remoteSource, dataSourceController)
    }
}
