/*
 * Supplies Koin with an AmenityRemoteMapper; each invoke constructs a fresh instance with no
 * constructor arguments, so nothing needs registering first.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AmenityRemoteMapperDefinition : (Scope, DefinitionParameters) -> AmenityRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): AmenityRemoteMapper {
        return AmenityRemoteMapper()
    }
}
