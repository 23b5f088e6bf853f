/*
 * Creates an UnfollowPersonInteractor for Koin. It uses the CONTEXT_PROVIDER-qualified
 * ContextProvider and the UserRemoteSource and UserInfoLocalSource resolved from the supplied
 * scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class UnfollowPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> UnfollowPersonInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): UnfollowPersonInteractor {
        // Each invoke resolves the dependencies in constructor order and returns a new interactor.
        // An absent definition for any of them makes Koin throw here.
        return UnfollowPersonInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<UserRemoteSource>() /* = com.alrotec.domain.user.source.UserRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
