/*
 * Builds a FetchUserInfoInteractor from a Koin scope, giving it the context provider registered as
 * CONTEXT_PROVIDER plus unqualified local and remote user sources.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FetchUserInfoInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> FetchUserInfoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): FetchUserInfoInteractor {
        // The local and remote sources are looked up by type only, so an unqualified definition of
        // each must be reachable from this scope or Koin fails the resolution.
        return FetchUserInfoInteractor(
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider,
            scope.get<UserInfoLocalSource>(),
            scope.get<UserRemoteSource>()
        )
    }
}
