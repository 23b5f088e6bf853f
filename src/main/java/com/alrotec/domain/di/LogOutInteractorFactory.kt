package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.LogOutInteractor
import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.presenter.analytics.Analytics
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun LogOutInteractorFactory(module: xd.a_2): (a_2) -> LogOutInteractor = {
    LogOutInteractor(
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
        module.f.a.b(f_2("", AuthRemoteSource::class, null, b_2.m)) as AuthRemoteSource,
        module.f.a.b(f_2("", UserCleanUpInteractor::class, null, b_2.m)) as UserCleanUpInteractor,
        module.f.a.b(f_2("", Analytics::class, null, b_2.m)) as Analytics,
    )
}
