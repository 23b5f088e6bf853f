/*
 * Loads discovery entries page by page for the positional paging base class, fetching each range
 * from the remote source filtered by optional city and category plus a seed string. The nested
 * Factory stores those same parameters and builds data sources that share its
 * dataSourceController, so every instance it creates sends identical query parameters.
 */
package com.alrotec.domain.discovery.data

import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import java.util.concurrent.Executor

class DiscoveryListDataSource(
    private val cityId: Long?,
    private val seed: String,
    private val category: String?,
    private val remote: DiscoveryListRemoteSource,
    dataSourceController: DataSourceController
) : PositionalDataSource<Discovery>(dataSourceController) {

    /**
     * Offset and size come straight from the paging base, and a null cityId or category is passed
     * on as null.
     */
    override fun loadRangeAtPosition(position: Int, requestedLoadSize: Int): Page<Discovery> =
        remote.getDiscoveryList(position, requestedLoadSize, cityId, category, seed)

    class Factory(
        private val cityId: Long?,
        private val seed: String,
        private val category: String?,
        private val remote: DiscoveryListRemoteSource,
        retryExecutor: Executor
    ) : DataSourceFactory<Discovery, DiscoveryListDataSource>(retryExecutor) {
        override fun createDataSourceInstance() = DiscoveryListDataSource(cityId, seed, category, remote, dataSourceController)
    }

}
