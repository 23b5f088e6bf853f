package com.alrotec.remote.di

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.feed.model.FeedRemoteItem
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import sd.f_2
import ud.a_2
import ud.b_2

internal class FeedItemPageKeyedRemotePageMapperProvider(private val thisModule: xd.a_2) : (a_2) -> PageKeyedRemotePageMapper<FeedRemoteItem, FeedItem> {
    override operator fun invoke(it: a_2): PageKeyedRemotePageMapper<FeedRemoteItem, FeedItem> {
        // Generic arguments are erased, so only Mapper is checked; a wrong "FEED_ITEM_MAPPER"
        // binding fails later when its output is used.
        return PageKeyedRemotePageMapper(thisModule.f.a.b(f_2("FEED_ITEM_MAPPER", Mapper::class, null, b_2.m)) as Mapper<FeedRemoteItem, FeedItem>)
    }
}
