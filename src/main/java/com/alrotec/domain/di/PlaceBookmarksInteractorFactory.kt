package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun PlaceBookmarksInteractorFactory(module: Module): Definition<PlaceBookmarksInteractor> = {
    PlaceBookmarksInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<BookmarksIdsLocalSource>(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")),
        get<UserBookmarksRemoteSource>(),
    )
}
