/*
 * Builds a FetchPlaceBookmarksInteractor from a Koin scope with the named context provider, the
 * place-qualified bookmark-ids local source and the user bookmarks remote source.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchPlaceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FetchPlaceBookmarksInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> FetchPlaceBookmarksInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): FetchPlaceBookmarksInteractor {
        // The local source is picked by PLACE_BOOKMARKS_IDS_LOCAL_SOURCE; the same
        // BookmarksIdsLocalSource type also exists under an event name, so only the qualifier
        // keeps the two id stores apart.
        return FetchPlaceBookmarksInteractor(
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider,
            scope.get<BookmarksIdsLocalSource>(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")),
            scope.get<UserBookmarksRemoteSource>()
        )
    }
}
