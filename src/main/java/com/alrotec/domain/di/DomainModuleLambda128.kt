/*
 * Koin definition factory that produces a GetUserPlaceCheckInsInteractor from a
 * PlaceCheckInsRemoteSource and an Executor found in the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.domain.user.interactor.GetUserPlaceCheckInsInteractor
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda128(private val module: Module) : Lambda<GetUserPlaceCheckInsInteractor>(2), (Scope, DefinitionParameters) -> GetUserPlaceCheckInsInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetUserPlaceCheckInsInteractor {
        // The Executor is requested with no qualifier, so Koin resolves the unnamed Executor
        // definition, not one registered under a name such as NETWORK_EXECUTOR.
        return GetUserPlaceCheckInsInteractor(scope.get<PlaceCheckInsRemoteSource>(), scope.get<Executor>())
    }
}
