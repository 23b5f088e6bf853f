/*
 * Creates a FollowPersonInteractor whenever Koin invokes this definition. It takes the
 * CONTEXT_PROVIDER-qualified ContextProvider and the user remote and local sources from the
 * supplied scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class FollowPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> FollowPersonInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): FollowPersonInteractor {
        // The ContextProvider is fetched by name as well as type, so it needs the qualifier. The
        // two user sources are found by type alone.
        return FollowPersonInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<UserRemoteSource>() /* = com.alrotec.domain.user.source.UserRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
