/*
 * Koin definition factory that builds a GetCuratedListItemsInteractor from a
 * CuratedListRemoteSource and the NETWORK_EXECUTOR Executor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetCuratedListItemsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda135(private val module: Module) : Lambda<GetCuratedListItemsInteractor>(2), (Scope, DefinitionParameters) -> GetCuratedListItemsInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetCuratedListItemsInteractor {
        // The remote source is resolved by type, and the Executor by the NETWORK_EXECUTOR
        // qualifier. An unqualified Executor lookup would bind a different definition.
        return GetCuratedListItemsInteractor(scope.get<CuratedListRemoteSource>(), scope.get<Executor>(named("NETWORK_EXECUTOR")))
    }
}
