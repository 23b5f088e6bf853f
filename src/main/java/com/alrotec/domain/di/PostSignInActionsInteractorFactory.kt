/*
 * Builds a PostSignInActionsInteractor from a Koin scope out of the named context provider, a
 * profile-info fetch interactor, a push-token update interactor and analytics.
 */
package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.PostSignInActionsInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.presenter.analytics.Analytics
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostSignInActionsInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> PostSignInActionsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): PostSignInActionsInteractor {
        // The two interactor arguments are resolved from the scope, so building this object builds
        // them first; SignInInteractorFactory requests this interactor, so a failure here surfaces
        // as a failed sign-in interactor lookup.
        return PostSignInActionsInteractor(
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider,
            scope.get<FetchProfileInfoInteractor>(),
            scope.get<UpdatePushTokenInteractor>(),
            scope.get<Analytics>()
        )
    }
}
