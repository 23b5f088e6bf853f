/*
 * Turns a discovery query into a paged Listing by wrapping it in a data source factory.
 */
package com.alrotec.domain.discovery.interactor

import com.alrotec.domain.discovery.data.DiscoveryListDataSource
import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import java.util.concurrent.Executor

class GetDiscoveryListInteractor(
    private val remote: DiscoveryListRemoteSource,
    private val networkExecutor: Executor
) : Interactor<GetDiscoveryInput, Listing<Discovery>> {
    /**
     * Each call makes a new factory, so separate listings share no paging state; the network
     * executor serves as the retry executor.
     */
    override fun execute(input: GetDiscoveryInput): Listing<Discovery> =
        DiscoveryListDataSource.Factory(input.cityId, input.seed, input.categoryId, remote, networkExecutor)
            .toListing(10)
}
