/*
 * Builds the experience variant of UserLastBookmarkPhotoInteractor for Koin, resolving the
 * "CONTEXT_PROVIDER" ContextProvider and the UserBookmarksRemoteSource from the scope given to
 * invoke.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastExperienceBookmarkPhotoInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class UserLastExperienceBookmarkPhotoDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> UserLastBookmarkPhotoInteractor {
    /**
     * The concrete experience class is chosen only here; the declared result type is the same one
     * the event and place photo definitions return, so the three differ only in this constructor
     * call.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): UserLastBookmarkPhotoInteractor {
        return UserLastExperienceBookmarkPhotoInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<UserBookmarksRemoteSource>()
        )
    }
}
