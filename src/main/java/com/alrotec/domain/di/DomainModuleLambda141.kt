/*
 * Koin definition factory that builds a GetOrdersInteractor from a UserRemoteSource and an
 * Executor in the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.user.interactor.GetOrdersInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda141(private val module: Module) : Lambda<GetOrdersInteractor>(2), (Scope, DefinitionParameters) -> GetOrdersInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetOrdersInteractor {
        // Both arguments are looked up by type alone. The Executor is therefore the unnamed
        // definition, not the one registered as NETWORK_EXECUTOR.
        return GetOrdersInteractor(scope.get<UserRemoteSource>(), scope.get<Executor>())
    }
}
