package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.DeleteAccountInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun DeleteAccountInteractorFactory(module: Module): Definition<DeleteAccountInteractor> = {
    DeleteAccountInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<UserRemoteSource>(),
    )
}
