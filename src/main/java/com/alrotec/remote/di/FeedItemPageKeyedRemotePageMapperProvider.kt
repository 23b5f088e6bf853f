/*
 * Wraps the feed-item mapper registered under the name FEED_ITEM_MAPPER in a
 * PageKeyedRemotePageMapper, which gives Koin a page mapper from FeedRemoteItem to FeedItem.
 */
package com.alrotec.remote.di

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.feed.model.FeedRemoteItem
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FeedItemPageKeyedRemotePageMapperProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> PageKeyedRemotePageMapper<FeedRemoteItem, FeedItem> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): PageKeyedRemotePageMapper<FeedRemoteItem, FeedItem> {
        // The qualifier must match the registration name exactly. Koin keys on the erased Mapper
        // class, so the name alone picks out the feed mapper.
        return PageKeyedRemotePageMapper(scope.get<Mapper<FeedRemoteItem, FeedItem>>(named("FEED_ITEM_MAPPER")))
    }
}
