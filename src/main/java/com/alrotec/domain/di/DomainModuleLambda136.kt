/*
 * Koin definition factory that builds a GetAllCuratedListsInteractor from a
 * CuratedListRemoteSource and the NETWORK_EXECUTOR Executor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetAllCuratedListsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda136(private val module: Module) : Lambda<GetAllCuratedListsInteractor>(2), (Scope, DefinitionParameters) -> GetAllCuratedListsInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetAllCuratedListsInteractor {
        // This uses the same two lookups as the other curated-list definitions, so all of them
        // share whatever CuratedListRemoteSource and named Executor the scope provides.
        return GetAllCuratedListsInteractor(scope.get<CuratedListRemoteSource>(), scope.get<Executor>(named("NETWORK_EXECUTOR")))
    }
}
