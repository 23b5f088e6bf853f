/*
 * Supplies Koin with a StatsService by handing StatsService::class.java to the ServiceFactory that
 * the scope resolves.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.stats.StatsService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class StatsServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> StatsService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): StatsService {
        // Koin's get throws here if no ServiceFactory is registered.
        return scope.get<ServiceFactory>().makeService(
            StatsService::class.java
        )
    }
}
