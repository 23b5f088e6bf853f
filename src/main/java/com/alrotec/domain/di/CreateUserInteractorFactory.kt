/*
 * Builds a CreateUserInteractor from a Koin scope, supplying the context provider registered under
 * the name CONTEXT_PROVIDER, the user remote source and a sign-in interactor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.CreateUserInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class CreateUserInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> CreateUserInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): CreateUserInteractor {
        // Arguments resolve left to right, and asking for SignInInteractor can trigger building
        // that interactor's own dependencies, so each of them must also be resolvable or this
        // lookup fails.
        return CreateUserInteractor(
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider,
            scope.get<UserRemoteSource>(),
            scope.get<SignInInteractor>()
        )
    }
}
