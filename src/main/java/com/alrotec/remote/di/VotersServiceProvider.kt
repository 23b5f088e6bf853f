/*
 * Supplies Koin with a VotersService, which the ServiceFactory resolved from the calling scope
 * makes for the VotersService interface.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.vote.service.VotersService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class VotersServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> VotersService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): VotersService {
        // The ServiceFactory lookup runs on each invoke, so every call depends on it being
        // resolvable in that scope.
        return scope.get<ServiceFactory>().makeService(
            VotersService::class.java
        )
    }
}
