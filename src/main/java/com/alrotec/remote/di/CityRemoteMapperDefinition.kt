/*
 * Gives Koin a CityRemoteMapper; each invoke builds a new instance from the no-argument
 * constructor, relying on no other registration.
 */
package com.alrotec.remote.di

import com.alrotec.remote.city.CityRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CityRemoteMapperDefinition : (Scope, DefinitionParameters) -> CityRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): CityRemoteMapper {
        return CityRemoteMapper()
    }
}
