/*
 * Supplies a Koin definition that builds a new RemoteDiscoveryItemMapper each time invoke runs,
 * ignoring both the scope and the definition parameters.
 */
package com.alrotec.remote.di

import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDiscoveryItemMapperDefinition : (Scope, DefinitionParameters) -> RemoteDiscoveryItemMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteDiscoveryItemMapper()
}
