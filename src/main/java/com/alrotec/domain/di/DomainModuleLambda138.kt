package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.ConnectFacebookInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda138(private val module: xd.a_2) : Lambda<ConnectFacebookInteractor>(1), l_2<a_2, ConnectFacebookInteractor> {

    override fun invoke(it: a_2): ConnectFacebookInteractor {
        // Three positional arguments: ContextProvider under CONTEXT_PROVIDER, then
        // AuthRemoteSource, then UserInfoLocalSource. The order must match the
        // ConnectFacebookInteractor constructor, and any failed cast aborts construction.
        return ConnectFacebookInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider, module.f.a.b(f_2("", AuthRemoteSource::class, null, b_2.m)) as AuthRemoteSource, module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource)
    }
}
