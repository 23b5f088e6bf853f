package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.interactor.BlockedUsersInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import java.util.concurrent.Executor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun BlockedUsersInteractorFactory(module: Module): Definition<BlockedUsersInteractor> = {
    BlockedUsersInteractor(
        get<UserRemoteSource>(),
        get<PersonMutableInfoPacker>(),
        get<Executor>(named("NETWORK_EXECUTOR")),
    )
}
