/*
 * Pages the curated lists of one city, asking the remote source directly on every range request,
 * with no in-memory cache. Each request passes the start offset, the page size and the city id.
 * The nested Factory keeps the remote source and city id, so each data source it creates after an
 * invalidation asks for the same city.
 */
package com.alrotec.domain.curatedlist.data

import timber.log.Timber
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import java.util.concurrent.Executor

class CuratedListsByCityDataSource(
    private val remoteSource: CuratedListRemoteSource,
    private val cityId: Long,
    dataController: DataSourceController
) : PositionalDataSource<CuratedList>(dataController) {
    override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<CuratedList> {
        Timber.d("loadPage")
        // The call passes offset first, then size, then city id, an order unlike the
        // constructor's.
        return remoteSource.getCuratedListsByCity(position, pageSize, cityId)
    }

    /**
     * There is no cache override here, unlike the other curated list factories in this package.
     */
    class Factory(
        private val remoteSource: CuratedListRemoteSource,
        private val cityId: Long,
        retryExecutor: Executor
    ) : DataSourceFactory<CuratedList, CuratedListsByCityDataSource>(retryExecutor) {
        override fun createDataSourceInstance(): CuratedListsByCityDataSource {
            return CuratedListsByCityDataSource(remoteSource, cityId, dataSourceController)
        }
    }
}
