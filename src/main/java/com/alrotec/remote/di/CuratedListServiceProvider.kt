/*
 * Supplies Koin with a CuratedListService, which the scope's ServiceFactory makes from the
 * CuratedListService Class object.
 */
package com.alrotec.remote.di

import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CuratedListServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> CuratedListService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): CuratedListService {
        // Every service provider in this package calls makeService in the same way, so a change to
        // that method reaches all of them.
        return scope.get<ServiceFactory>().makeService(
            CuratedListService::class.java
        )
    }
}
