/*
 * Creates a RejectFollowRequestInteractor for Koin from a ContextProvider named CONTEXT_PROVIDER,
 * a UserRemoteSource and a UserInfoLocalSource, resolved from the scope in that order. The module
 * field is held but unused.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.RejectFollowRequestInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [RejectFollowRequestInteractor] with its dependencies resolved through [module]. */
internal class RejectFollowRequestInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> RejectFollowRequestInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): RejectFollowRequestInteractor {
        // Argument order must stay in step with the constructor, because Koin resolves each
        // dependency by type and the results are passed positionally.
        return RejectFollowRequestInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<UserRemoteSource>(),
            scope.get<UserInfoLocalSource>()
        )
    }
}
