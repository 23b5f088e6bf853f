/*
 * Builds a GetUserEventBookmarksInteractor for Koin from a UserBookmarksRemoteSource and an
 * Executor, both taken from the scope passed to invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.user.interactor.GetUserEventBookmarksInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetUserEventBookmarksInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> GetUserEventBookmarksInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetUserEventBookmarksInteractor {
        // The Executor is requested without a qualifier, so it resolves the unqualified Executor
        // definition rather than the one named "NETWORK_EXECUTOR" that the search and tips
        // definitions use.
        return GetUserEventBookmarksInteractor(
            scope.get<UserBookmarksRemoteSource>(),
            scope.get<Executor>()
        )
    }
}
