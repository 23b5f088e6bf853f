/*
 * Fetches one page of feed items from FeedService and converts it into a domain Page through the
 * page-keyed mapper.
 */
package com.alrotec.remote.feed

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.remote.feed.model.FeedRemoteItem
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper

internal class FeedRemoteSourceImpl(
    private val service: FeedService,
    private val pageKeyedPageMapper: PageKeyedRemotePageMapper<FeedRemoteItem, FeedItem>,
) : FeedRemoteSource {
    override fun getFeed(page: Int, pageSize: Int): Page<FeedItem> {
        // execute blocks the calling thread until the response arrives and throws on network
        // failure.
        val response = service.getFeed(page, pageSize)
        // An unsuccessful response has a null body, so this cast throws instead of yielding an
        // empty page.
        val body = response.execute().body() as PageKeyedRemotePage<FeedRemoteItem>
        val mapFrom = pageKeyedPageMapper.mapFrom(body)
        return mapFrom
    }
}
