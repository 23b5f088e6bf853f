/*
 * Supplies Koin with a PlacesService by resolving the ServiceFactory from the scope and returning
 * what its makePlacesService method builds.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.places.service.PlacesService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PlacesServiceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> PlacesService {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlacesService {
        // The ServiceFactory is requested without a name.
        return scope.get<ServiceFactory>()
            .makePlacesService()
    }
}
