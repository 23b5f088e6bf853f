/*
 * Koin definition factory for GetDiscoveryListInteractor that combines a DiscoveryListRemoteSource
 * with the Executor registered under NETWORK_EXECUTOR.
 */
package com.alrotec.domain.di

import com.alrotec.domain.discovery.interactor.GetDiscoveryListInteractor
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda131(private val module: Module) : Lambda<GetDiscoveryListInteractor>(2), (Scope, DefinitionParameters) -> GetDiscoveryListInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetDiscoveryListInteractor {
        // Unlike the unqualified Executor lookups in neighbouring definitions, this one asks for
        // the NETWORK_EXECUTOR name, so only that named Executor definition can satisfy it.
        return GetDiscoveryListInteractor(scope.get<DiscoveryListRemoteSource>(), scope.get<Executor>(named("NETWORK_EXECUTOR")))
    }
}
