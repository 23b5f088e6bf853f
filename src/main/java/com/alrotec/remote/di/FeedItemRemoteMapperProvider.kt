/*
 * Builds the Mapper from FeedRemoteItem to FeedItem as a FeedItemRemoteMapper, composed from a
 * person mapper and a feed-location mapper that are both fetched from the scope by name.
 */
package com.alrotec.remote.di

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.feed.mapper.FeedItemRemoteMapper
import com.alrotec.remote.feed.model.FeedLocationRemote
import com.alrotec.remote.feed.model.FeedRemoteItem
import com.alrotec.remote.person.model.PersonRemote
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FeedItemRemoteMapperProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> Mapper<FeedRemoteItem, FeedItem> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): Mapper<FeedRemoteItem, FeedItem> {
        // Koin matches on the raw Mapper class, so the generic arguments cannot tell these two
        // lookups apart. The names PERSON_MAPPER and FEED_LOCATION_MAPPER do, and both must be
        // registered.
        return FeedItemRemoteMapper(
            scope.get<Mapper<PersonRemote, Person>>(named("PERSON_MAPPER")),
            scope.get<Mapper<FeedLocationRemote, FeedLocation>>(named("FEED_LOCATION_MAPPER"))
        )
    }
}
