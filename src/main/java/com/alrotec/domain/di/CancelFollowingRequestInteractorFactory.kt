/*
 * Produces a CancelFollowingRequestInteractor for Koin. It pulls three values from the scope
 * passed to invoke: the ContextProvider qualified as CONTEXT_PROVIDER, the UserRemoteSource and
 * the UserInfoLocalSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.CancelFollowingRequestInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CancelFollowingRequestInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> CancelFollowingRequestInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): CancelFollowingRequestInteractor {
        // Arguments are resolved left to right in constructor order. The qualifier string must
        // equal the one the ContextProvider was registered under, or the lookup fails.
        return CancelFollowingRequestInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<UserRemoteSource>() /* = com.alrotec.domain.user.source.UserRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
