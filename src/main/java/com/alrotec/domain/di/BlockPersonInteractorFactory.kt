package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.BlockPersonInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Takes the CONTEXT_PROVIDER ContextProvider plus the user remote and local info sources, in that
 * constructor order.
 */
class BlockPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> BlockPersonInteractor {

    override fun invoke(it: a_2): BlockPersonInteractor {
        val m = b_2.m
        // Each invoke returns a new BlockPersonInteractor. A lookup of the wrong type fails its
        // cast at run time.
        return BlockPersonInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", UserRemoteSource::class, null, m)) as UserRemoteSource /* = com.alrotec.domain.user.source.UserRemoteSource */,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, m)) as UserInfoLocalSource /* = com.alrotec.domain.user.source.UserInfoLocalSource */
        )
    }
}
