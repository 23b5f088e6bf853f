/*
 * Builds a FetchEventBookmarkIdsInteractor from a Koin scope, handing it the named context
 * provider, the bookmark-ids local source registered for events and the user bookmarks remote
 * source.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchEventBookmarkIdsInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FetchEventBookmarkIdsInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> FetchEventBookmarkIdsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): FetchEventBookmarkIdsInteractor {
        // BookmarksIdsLocalSource is fetched by the name EVENT_BOOKMARKS_IDS_LOCAL_SOURCE;
        // swapping in the place-qualified instance would feed place ids to this interactor, since
        // both share one type.
        return FetchEventBookmarkIdsInteractor(
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider,
            scope.get<BookmarksIdsLocalSource>(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")),
            scope.get<UserBookmarksRemoteSource>()
        )
    }
}
