/*
 * Fetches one page of discovery records from the service and turns it into a domain Page. The raw
 * response body is treated as an Elastic-style page, each hit's item goes through the discovery
 * mapper, and the hits wrapper's total count is carried alongside the mapped list.
 */
package com.alrotec.remote.discovery.source

import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import com.alrotec.remote.discovery.model.RemoteDiscovery
import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.general.model.ElasticRemotePage

class DiscoveryListRemoteSourceImpl(
    private val service: DiscoveryService,
    private val itemMapper: RemoteDiscoveryItemMapper,
) : DiscoveryListRemoteSource {
    override fun getDiscoveryList(
        page: Int,
        pageSize: Int,
        particularCategories: Long?,
        particularTags: String?,
        seed: String,
    ): Page<Discovery> {
        // The arguments are passed with seed ahead of particularTags, which is not this method's
        // own parameter order.
        val response = service.getList(page, pageSize, particularCategories, seed, particularTags)
        // The cast checks only the outer page type, because generic arguments are erased at
        // runtime; a null body makes it throw instead of yielding an empty page.
        val remotePage = response.execute().body() as ElasticRemotePage<RemoteDiscovery>

        return with(remotePage.hitsWrapper) {
            // The total comes from the hits wrapper, not from the size of the mapped list; each
            // hit is unwrapped to its item before mapping, and copy() then gives every element its
            // own Discovery instance.
            Page(totalCount,
                hits.map { itemMapper.mapFrom(it.item) }.map { it.copy() })
        }
    }
}
