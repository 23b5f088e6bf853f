/*
 * Koin definition factory that creates a GetPopularEventInteractor from an EventRemoteSource and
 * an Executor in the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda132(private val module: Module) : Lambda<GetPopularEventInteractor>(2), (Scope, DefinitionParameters) -> GetPopularEventInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetPopularEventInteractor {
        // The Executor is fetched without a qualifier, so it comes from the unnamed Executor
        // definition rather than from NETWORK_EXECUTOR.
        return GetPopularEventInteractor(scope.get<EventRemoteSource>(), scope.get<Executor>())
    }
}
