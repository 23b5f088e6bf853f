package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Wires FollowPersonInteractor with ContextProvider, UserRemoteSource and UserInfoLocalSource.
 * Nothing is cached between invokes.
 */
class FollowPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> FollowPersonInteractor {

    override fun invoke(it: a_2): FollowPersonInteractor {
        val m = b_2.m
        // The casts are unchecked at compile time, so a wrong type fails here with
        // ClassCastException.
        return FollowPersonInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", UserRemoteSource::class, null, m)) as UserRemoteSource /* = com.alrotec.domain.user.source.UserRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
