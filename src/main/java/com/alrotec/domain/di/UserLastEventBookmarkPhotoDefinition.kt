/*
 * Supplies Koin with the event variant of UserLastBookmarkPhotoInteractor, built from the
 * qualified ContextProvider and the UserBookmarksRemoteSource found in the scope. The declared
 * return type is the shared interface, so callers cannot see which variant they hold.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.domain.user.interactor.UserLastEventBookmarkPhotoInteractor
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class UserLastEventBookmarkPhotoDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> UserLastBookmarkPhotoInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserLastBookmarkPhotoInteractor {
        // The context provider comes first and the bookmarks source second; all three photo
        // definitions use this order.
        return UserLastEventBookmarkPhotoInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<UserBookmarksRemoteSource>()
        )
    }
}
