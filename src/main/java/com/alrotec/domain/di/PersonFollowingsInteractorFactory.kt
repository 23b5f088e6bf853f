package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.PersonFollowingsInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun PersonFollowingsInteractorFactory(module: Module): Definition<PersonFollowingsInteractor> = {
    PersonFollowingsInteractor(
        get<PersonRemoteSource>(),
        get<PersonMutableInfoPacker>(),
        get<Executor>(named("NETWORK_EXECUTOR")),
    )
}
