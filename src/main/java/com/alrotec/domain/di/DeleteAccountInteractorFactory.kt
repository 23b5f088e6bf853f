package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.DeleteAccountInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun DeleteAccountInteractorFactory(module: xd.a_2): (a_2) -> DeleteAccountInteractor = {
    DeleteAccountInteractor(
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
        module.f.a.b(f_2("", UserRemoteSource::class, null, b_2.m)) as UserRemoteSource,
    )
}
