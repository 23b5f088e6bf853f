/*
 * Supplies Koin with a PersonalListService by resolving the ServiceFactory from the scope and
 * delegating to its makePersonalListsService method.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.personallist.service.PersonalListService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PersonalListServiceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> PersonalListService {
    override fun invoke(scope: Scope, it: DefinitionParameters): PersonalListService {
        // Requires a ServiceFactory definition in Koin; the lookup passes no name.
        return scope.get<ServiceFactory>()
            .makePersonalListsService()
    }
}
