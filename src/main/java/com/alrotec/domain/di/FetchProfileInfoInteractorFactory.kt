package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchEventBookmarkIdsInteractor
import com.alrotec.domain.user.interactor.FetchPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun FetchProfileInfoInteractorFactory(module: xd.a_2): (a_2) -> FetchProfileInfoInteractor = {
    FetchProfileInfoInteractor(
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
        module.f.a.b(f_2("", FetchUserInfoInteractor::class, null, b_2.m)) as FetchUserInfoInteractor,
        module.f.a.b(f_2("", FetchPlaceBookmarksInteractor::class, null, b_2.m)) as FetchPlaceBookmarksInteractor,
        module.f.a.b(f_2("", FetchEventBookmarkIdsInteractor::class, null, b_2.m)) as FetchEventBookmarkIdsInteractor,
    )
}
