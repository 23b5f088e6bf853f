package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.ExperienceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun ExperienceBookmarksInteractorFactory(module: xd.a_2): (a_2) -> ExperienceBookmarksInteractor = {
    ExperienceBookmarksInteractor(
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
        module.f.a.b(f_2("EXPERIENCE_BOOKMARKS_IDS_LOCAL_SOURCE", BookmarksIdsLocalSource::class, null, b_2.m)) as BookmarksIdsLocalSource,
        module.f.a.b(f_2("", UserBookmarksRemoteSource::class, null, b_2.m)) as UserBookmarksRemoteSource,
    )
}
