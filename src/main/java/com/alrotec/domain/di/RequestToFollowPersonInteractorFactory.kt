/*
 * Produces a RequestToFollowPersonInteractor whenever Koin calls this definition. It passes in the
 * ContextProvider bound to CONTEXT_PROVIDER and the scope's UserRemoteSource and
 * UserInfoLocalSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class RequestToFollowPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> RequestToFollowPersonInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): RequestToFollowPersonInteractor {
        // The three arguments are resolved in order before the constructor runs. A failed lookup
        // for a later source still throws even after the earlier ones have resolved.
        return RequestToFollowPersonInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<UserRemoteSource>() /* = com.alrotec.domain.user.source.UserRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
