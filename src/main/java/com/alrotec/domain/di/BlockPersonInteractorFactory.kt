/*
 * Serves as a Koin definition function that builds a BlockPersonInteractor from the calling scope.
 * It takes the ContextProvider bound under the CONTEXT_PROVIDER qualifier, then finds
 * UserRemoteSource and UserInfoLocalSource by type alone.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.BlockPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class BlockPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> BlockPersonInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): BlockPersonInteractor {
        // Each invoke constructs a new interactor. If any of the three lookups has no definition
        // in the scope, Koin throws before construction.
        return BlockPersonInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<UserRemoteSource>() /* = com.alrotec.domain.user.source.UserRemoteSource */,
            scope.get<UserInfoLocalSource>() /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
