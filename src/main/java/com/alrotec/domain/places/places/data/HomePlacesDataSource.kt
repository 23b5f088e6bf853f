/*
 * Loads home-screen places page by page from the remote source around the request's latitude and
 * longitude. When the request carries a device location, it sets each place's distance to that
 * location before returning the page. The nested Factory builds each new instance from the same
 * request and remote source, plus the controller its base class supplies, and passes the retry
 * executor to that base.
 */
package com.alrotec.domain.places.places.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.helper.DistanceHelper
import com.alrotec.domain.places.places.model.HomePlacesRequest
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import java.util.concurrent.Executor

internal class HomePlacesDataSource(
    private val request: HomePlacesRequest,
    private val remoteSource: PlaceRemoteSource,
    dataSourceController: DataSourceController
) : PositionalDataSource<Place>(dataSourceController) {

    override fun loadRangeAtPosition(position: Int, loadSize: Int): Page<Place> {
        // The query coordinates come from request.latitude and longitude, while distances below
        // use deviceLocation, which may differ from them or be absent.
        val page = remoteSource.getHomePlaces(position, loadSize, request.latitude, request.longitude)

        return if (request.deviceLocation != null) {
            // onEach discards the helper's return value and hands back the same list, so any
            // distance must be set on each Place itself; copy keeps the other Page fields.
            page.copy(list = calculateDistances(page.list, to = request.deviceLocation))
        } else {
            page
        }
    }

    private fun calculateDistances(list: List<Place>, to: Location): List<Place> {
        return list.onEach { DistanceHelper.calculateDistanceForPlaceTo(it, to) }
    }

    class Factory(
        private val request: HomePlacesRequest,
        private val remoteSource: PlaceRemoteSource,
        retryExecutor: Executor
    ) : DataSourceFactory<Place, HomePlacesDataSource>(retryExecutor) {

        override fun createDataSourceInstance() = HomePlacesDataSource(request, remoteSource, dataSourceController)
    }
}
