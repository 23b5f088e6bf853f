package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same dependency set as FollowPersonInteractorFactory; only the constructed interactor differs.
 */
class UnfollowPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> UnfollowPersonInteractor {

    override fun invoke(it: a_2): UnfollowPersonInteractor {
        val m = b_2.m
        // Each invoke creates a new UnfollowPersonInteractor. Any lookup that returns another type
        // throws ClassCastException at this point.
        return UnfollowPersonInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", UserRemoteSource::class, null, m)) as UserRemoteSource /* = com.alrotec.domain.user.source.UserRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
