/*
 * Gives Koin a PlaceRemoteMapper; each invoke constructs a fresh instance with no arguments,
 * relying on no other registration.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceRemoteMapperDefinition : (Scope, DefinitionParameters) -> PlaceRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceRemoteMapper {
        return PlaceRemoteMapper()
    }
}
