/*
 * Builds an AcceptFollowRequestInteractor for Koin from a ContextProvider named CONTEXT_PROVIDER,
 * a UserRemoteSource and a UserInfoLocalSource, all taken from the scope passed to invoke. The
 * stored module is held but never read.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.AcceptFollowRequestInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates an [AcceptFollowRequestInteractor] with its dependencies resolved through [module]. */
internal class AcceptFollowRequestInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> AcceptFollowRequestInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): AcceptFollowRequestInteractor {
        // Arguments are passed by position, so their order must match the constructor. The
        // ContextProvider lookup only matches a definition registered under that exact name.
        return AcceptFollowRequestInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<UserRemoteSource>(),
            scope.get<UserInfoLocalSource>()
        )
    }
}
