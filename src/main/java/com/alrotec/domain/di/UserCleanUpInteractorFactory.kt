package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.ChoicesCache
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun UserCleanUpInteractorFactory(module: xd.a_2): (a_2) -> UserCleanUpInteractor = {
    UserCleanUpInteractor(
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
        module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
        module.f.a.b(f_2("PLACE_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource,
        module.f.a.b(f_2("EVENT_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource,
        module.f.a.b(f_2("", ChoicesCache::class, null, b_2.m)) as ChoicesCache,
    )
}
