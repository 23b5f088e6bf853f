/*
 * Supplies a Koin definition for a PageKeyedRemotePageMapper that turns pages of RemotePlace into
 * Place. Its per-item mapper is taken from the scope under the PLACE_MAPPER qualifier.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.places.model.RemotePlace
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PlacePageMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> PageKeyedRemotePageMapper<RemotePlace, Place> {
    /**
     * The lookup runs on every invoke, so a PLACE_MAPPER definition must be registered beforehand,
     * or Koin cannot resolve it.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PageKeyedRemotePageMapper<RemotePlace, Place> = PageKeyedRemotePageMapper(
        modelMapper = scope.get(named("PLACE_MAPPER"))
    )
}
