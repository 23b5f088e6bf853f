/*
 * Supplies Koin with a DiscoveryService and leaves its construction to the ServiceFactory found in
 * the calling scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DiscoveryServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> DiscoveryService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): DiscoveryService {
        // makeService receives only the Class literal, so DiscoveryService::class.java alone
        // decides which service type is made.
        return scope.get<ServiceFactory>().makeService(
            DiscoveryService::class.java
        )
    }
}
