/*
 * Builds a DiscoveryListRemoteSource for Koin from the service and item mapper it resolves in the
 * scope passed to invoke.
 */
package com.alrotec.remote.di

import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.discovery.source.DiscoveryListRemoteSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DiscoveryListRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> DiscoveryListRemoteSource {
    /**
     * Koin's get throws when no definition matches, so DiscoveryService and
     * RemoteDiscoveryItemMapper must be registered without a qualifier in a module this scope can
     * see.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DiscoveryListRemoteSource {
        // A new DiscoveryListRemoteSourceImpl is built on every call. Both the service and
        // RemoteDiscoveryItemMapper are requested without a name.
        return DiscoveryListRemoteSourceImpl(
            service = scope.get<DiscoveryService>(),
            itemMapper = scope.get<RemoteDiscoveryItemMapper>()
        )
    }
}
