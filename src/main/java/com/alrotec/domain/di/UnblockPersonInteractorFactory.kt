package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same three dependencies as BlockPersonInteractorFactory, passed to UnblockPersonInteractor in
 * the same order.
 */
class UnblockPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> UnblockPersonInteractor {

    override fun invoke(it: a_2): UnblockPersonInteractor {
        // m is read once and shared by all three lookups in this call.
        val m = b_2.m
        // Built anew on every invoke, and the casts are checked only at run time.
        return UnblockPersonInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", UserRemoteSource::class, null, m)) as UserRemoteSource /* = com.alrotec.domain.user.source.UserRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
