package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.LogOutInteractor
import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.presenter.analytics.Analytics
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun LogOutInteractorFactory(module: Module): Definition<LogOutInteractor> = {
    LogOutInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<AuthRemoteSource>(),
        get<UserCleanUpInteractor>(),
        get<Analytics>(),
    )
}
