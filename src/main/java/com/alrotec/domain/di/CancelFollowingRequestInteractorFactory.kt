package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.CancelFollowingRequestInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same dependencies and order as RequestToFollowPersonInteractorFactory: ContextProvider,
 * UserRemoteSource, UserInfoLocalSource.
 */
class CancelFollowingRequestInteractorFactory(private val module: xd.a_2) : (a_2) -> CancelFollowingRequestInteractor {

    override fun invoke(it: a_2): CancelFollowingRequestInteractor {
        val m = b_2.m
        // Constructed fresh per invoke. A lookup of the wrong type fails its cast here with
        // ClassCastException.
        return CancelFollowingRequestInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", UserRemoteSource::class, null, m)) as UserRemoteSource /* = com.alrotec.domain.user.source.UserRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
