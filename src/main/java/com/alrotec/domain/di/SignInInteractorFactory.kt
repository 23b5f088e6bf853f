/*
 * Builds a SignInInteractor from a Koin scope, giving it the named context provider, the auth
 * remote source, the user info local source and a PostSignInActionsInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.auth.interactor.SignInInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SignInInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> SignInInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): SignInInteractor {
        // Resolving PostSignInActionsInteractor runs its own lookups, and
        // CreateUserInteractorFactory asks for this interactor, so the chain runs create-user to
        // sign-in to post-sign-in actions and must stay free of cycles.
        return SignInInteractor(
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider,
            scope.get<AuthRemoteSource>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<PostSignInActionsInteractor>()
        )
    }
}
