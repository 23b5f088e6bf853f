/*
 * Koin definition factory that builds a GetCuratedListsByCityInteractor from a
 * CuratedListRemoteSource and the NETWORK_EXECUTOR Executor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetCuratedListsByCityInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda137(private val module: Module) : Lambda<GetCuratedListsByCityInteractor>(2), (Scope, DefinitionParameters) -> GetCuratedListsByCityInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetCuratedListsByCityInteractor {
        // The Executor qualifier must stay NETWORK_EXECUTOR to match the other curated-list
        // interactors. Dropping it would resolve the unnamed Executor instead.
        return GetCuratedListsByCityInteractor(scope.get<CuratedListRemoteSource>(), scope.get<Executor>(named("NETWORK_EXECUTOR")))
    }
}
