/*
 * Koin definition factory that builds a GetCuratedListInteractor from a CuratedListRemoteSource
 * and the named ContextProvider.
 */
package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetCuratedListInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda134(private val module: Module) : Lambda<GetCuratedListInteractor>(2), (Scope, DefinitionParameters) -> GetCuratedListInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetCuratedListInteractor {
        // Here ContextProvider is the second argument, whereas in other definitions it comes
        // first. The order follows this constructor, and the CONTEXT_PROVIDER name must match its
        // registration.
        return GetCuratedListInteractor(scope.get<CuratedListRemoteSource>(), scope.get<ContextProvider>(named("CONTEXT_PROVIDER")))
    }
}
