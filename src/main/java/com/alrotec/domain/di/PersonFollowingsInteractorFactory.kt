package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.PersonFollowingsInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun PersonFollowingsInteractorFactory(module: xd.a_2): (a_2) -> PersonFollowingsInteractor = {
    PersonFollowingsInteractor(
        module.f.a.b(f_2("", PersonRemoteSource::class, null, b_2.m)) as PersonRemoteSource,
        module.f.a.b(f_2("", PersonMutableInfoPacker::class, null, b_2.m)) as PersonMutableInfoPacker,
        module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor,
    )
}
