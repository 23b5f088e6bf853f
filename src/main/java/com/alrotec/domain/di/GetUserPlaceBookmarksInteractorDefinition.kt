/*
 * Creates a GetUserPlaceBookmarksInteractor wired like the event bookmarks definition, from the
 * shared bookmarks remote source plus an Executor out of the scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.user.interactor.GetUserPlaceBookmarksInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetUserPlaceBookmarksInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> GetUserPlaceBookmarksInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetUserPlaceBookmarksInteractor {
        // The Executor has no qualifier here, so if only a named Executor were defined, this get
        // would throw at resolution.
        return GetUserPlaceBookmarksInteractor(
            scope.get<UserBookmarksRemoteSource>(),
            scope.get<Executor>()
        )
    }
}
