package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Same three dependencies as BlockPersonInteractorFactory, passed to UnblockPersonInteractor in
 * the same order.
 */
class UnblockPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> UnblockPersonInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): UnblockPersonInteractor {
        // m is read once and shared by all three lookups in this call.
        // Built anew on every invoke, and the casts are checked only at run time.
        return UnblockPersonInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<UserRemoteSource>() /* = com.alrotec.domain.user.source.UserRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
