/*
 * Creates the place variant of UserLastBookmarkPhotoInteractor for Koin from the qualified
 * ContextProvider and the shared bookmarks remote source, both taken from the calling scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastPlaceBookmarkPhotoInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class UserLastPlaceBookmarkPhotoDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> UserLastBookmarkPhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserLastBookmarkPhotoInteractor {
        // Replacing the class built here changes the implementation callers receive, while the
        // declared type they ask for stays the same.
        return UserLastPlaceBookmarkPhotoInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<UserBookmarksRemoteSource>()
        )
    }
}
