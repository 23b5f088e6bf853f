package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.ForgotPasswordInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun ForgotPasswordInteractorFactory(module: Module): Definition<ForgotPasswordInteractor> = {
    ForgotPasswordInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<AuthRemoteSource>(),
    )
}
