package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.ChoicesCache
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun UserCleanUpInteractorFactory(module: Module): Definition<UserCleanUpInteractor> = {
    UserCleanUpInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<UserInfoLocalSource>(),
        get<BookmarksIdsLocalSource>(named("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE")),
        get<BookmarksIdsLocalSource>(named("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE")),
        get<ChoicesCache>(),
    )
}
