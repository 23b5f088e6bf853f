package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FetchEventBookmarkIdsInteractor
import com.alrotec.domain.user.interactor.FetchPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun FetchProfileInfoInteractorFactory(module: Module): Definition<FetchProfileInfoInteractor> = {
    FetchProfileInfoInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<FetchUserInfoInteractor>(),
        get<FetchPlaceBookmarksInteractor>(),
        get<FetchEventBookmarkIdsInteractor>(),
    )
}
