package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds RequestToFollowPersonInteractor from the CONTEXT_PROVIDER ContextProvider and the remote
 * and local user sources.
 */
class RequestToFollowPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> RequestToFollowPersonInteractor {

    override fun invoke(it: a_2): RequestToFollowPersonInteractor {
        val m = b_2.m
        // Creates a new interactor on every invoke. The as casts are checked only at run time, so
        // a mismatch surfaces as ClassCastException.
        return RequestToFollowPersonInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", UserRemoteSource::class, null, m)) as UserRemoteSource /* = com.alrotec.domain.user.source.UserRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
