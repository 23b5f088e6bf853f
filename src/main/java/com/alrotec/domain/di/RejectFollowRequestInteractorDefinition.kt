package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.interactor.RejectFollowRequestInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [RejectFollowRequestInteractor] with its dependencies resolved through [module]. */
internal class RejectFollowRequestInteractorDefinition(private val module: xd.a_2) : l_2<a_2, RejectFollowRequestInteractor> {
    /**
     * it is never read; the three dependencies come from module, and only ContextProvider is
     * requested with a non-empty string, "CONTEXT_PROVIDER".
     */
    override fun invoke(it: a_2): RejectFollowRequestInteractor {
        // The three cast types all differ, so reordering the constructor parameters fails to
        // compile rather than passing a dependency to the wrong slot.
        return RejectFollowRequestInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", UserRemoteSource::class, null, b_2.m)) as UserRemoteSource,
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource
        )
    }
}
