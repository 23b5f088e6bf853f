/*
 * Converts a page-keyed remote page into a domain Page, mapping every result with the item mapper
 * and parsing the next link into a page key.
 */
package com.alrotec.remote.person.mapper

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.general.model.PageKeyedRemotePage

class PageKeyedRemotePageMapper<RemoteType, DomainType>(
    private val modelMapper: Mapper<RemoteType, DomainType>
) : Mapper<PageKeyedRemotePage<RemoteType>, Page<DomainType>> {

    override fun mapFrom(input: PageKeyedRemotePage<RemoteType>): Page<DomainType> {
        // E.g. "…?page=3&size=20" yields "3"; a link without "page=" yields empty, and null or
        // empty means no next page.
        val next = input.next?.substringAfter("page=", "")?.substringBefore("&")
        val nextPageKey = if (!next.isNullOrEmpty()) next.toInt() else null
        val totalCount = input.totalCount
        val finalResults = input.results.map(modelMapper::mapFrom)
        return Page(totalCount, finalResults, nextPageKey)
    }

}
