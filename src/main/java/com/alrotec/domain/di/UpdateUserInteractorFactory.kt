package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun UpdateUserInteractorFactory(module: Module): Definition<UpdateUserInteractor> = {
    UpdateUserInteractor(
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
        get<UserRemoteSource>(),
        get<UserInfoLocalSource>(),
    )
}
