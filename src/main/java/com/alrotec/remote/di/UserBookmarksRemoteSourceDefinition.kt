package com.alrotec.remote.di

import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.user.UserBookmarksRemoteSourceImpl
import com.alrotec.remote.user.UserService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class UserBookmarksRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> UserBookmarksRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserBookmarksRemoteSource {
        // pageKeyedEventMapper and pageKeyedPlaceMapper share the PageKeyedRemotePageMapper class. Only
        // their strings, "EVENT_PAGED_MAPPER" and "PLACE_PAGED_MAPPER", separate them, so keep
        // each with its parameter.
        return UserBookmarksRemoteSourceImpl(
            service = scope.get<UserService>(),
            pageKeyedEventMapper = scope.get(named("EVENT_PAGED_MAPPER")),
            pageKeyedPlaceMapper = scope.get(named("PLACE_PAGED_MAPPER"))
        )
    }
}
