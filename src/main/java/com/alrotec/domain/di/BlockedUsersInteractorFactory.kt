package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.user.interactor.BlockedUsersInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun BlockedUsersInteractorFactory(module: xd.a_2): (a_2) -> BlockedUsersInteractor = {
    BlockedUsersInteractor(
        module.f.a.b(f_2("", UserRemoteSource::class, null, b_2.m)) as UserRemoteSource,
        module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, b_2.m)) as PersonMutableInfoPacker,
        module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor,
    )
}
